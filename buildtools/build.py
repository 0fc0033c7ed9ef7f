#!/usr/bin/env python3
"""Android steps of the Maven build: unpack the AARs that maven-dependency-plugin copied to BUILD/aar/{main,test}
(classes.jar and libs/*.jar into BUILD/classes or BUILD/test-classes, res and R.txt into BUILD/aar/x/NAME),
then, unless the second argument is 'skip', compile the resources with Debian's aapt (see res.py)."""
import os, sys, zipfile

def explode(build):
    main, test = f'{build}/aar/main', f'{build}/aar/test'
    names = sorted(os.listdir(main))
    for kind, folder, out in (('main', main, f'{build}/classes'), ('test', test, f'{build}/test-classes')):
        aars = [n for n in sorted(os.listdir(folder)) if kind == 'main' or n not in names]
        stamp = f'{out}/.aars'
        if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
            continue
        os.makedirs(out, exist_ok=True)
        for n in aars:
            with zipfile.ZipFile(f'{folder}/{n}') as z:
                x = f'{build}/aar/x/{n[:-4]}'
                for e in z.namelist():
                    if e in ('AndroidManifest.xml', 'R.txt') or e.startswith('res/'):
                        z.extract(e, x)
                for e in z.namelist():
                    if e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                        with z.open(e) as f, zipfile.ZipFile(f) as j:
                            for c in j.namelist():
                                if not c.endswith('/') and not c.startswith('META-INF/MANIFEST') and not os.path.exists(f'{out}/{c}'):
                                    j.extract(c, out)
        open(stamp, 'w').write('\n'.join(aars))

if __name__ == '__main__':
    build = sys.argv[1]
    explode(build)
    if sys.argv[2:] != ['skip']:
        sys.dont_write_bytecode = True
        sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
        import res
        res.main(build)
