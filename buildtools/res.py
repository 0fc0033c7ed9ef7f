"""Resource step of the Maven build (called by build.py): compiles src/main/res with the libraries' res by Debian's
aapt v1 (API-29 framework) into BUILD/resources.ap_, keeping every id of the committed R.java files, and writes the
libraries' R.java files to BUILD/generated-sources/r.
aapt v1 rejects some of what newer tools write, so it gets mended copies (BUILD/res/*): see mend().
The committed R has attr at type 0x04 and anim at 0x01, but aapt v1 wants attr first: it gets a public.xml with
types 1 and 4 swapped, and the compiled package is swapped back (see swap_*)."""
import glob, os, re, shutil, struct, subprocess, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SRC = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', 'src', 'main')
COMMITTED = {'com.syvetec.syvetec': 'java/com/syvetec/syvetec/R.java', 'androidx.recyclerview': 'java/androidx/recyclerview/R.java'}
FOLDER_TYPES = {'layout', 'drawable', 'mipmap', 'anim', 'animator', 'interpolator', 'menu', 'xml', 'color', 'font', 'raw', 'transition'}
VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'enum': 'id', 'flag': 'id'}


def api29_attrs(build):
    cache = f'{build}/res/api29-attrs.txt'
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        os.makedirs(os.path.dirname(cache), exist_ok=True)
        open(cache, 'w').write('\n'.join(sorted(set(re.findall(r'android:attr/(\w+)', out)))))
    return set(open(cache).read().split())


def mend(src, dst, api, macros):
    """Copy res folder src to dst with what aapt v1 rejects mended."""
    for d in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(f'{dst}/{d}', exist_ok=True)
        for f in os.listdir(f'{src}/{d}'):
            if not f.endswith('.xml'):
                shutil.copy(f'{src}/{d}/{f}', f'{dst}/{d}/{f}')
                continue
            t = open(f'{src}/{d}/{f}', encoding='utf-8').read()
            for _ in range(5):
                t = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            t = re.sub(r'<macro\b[^>]*>.*?</macro>\s*', '', t, flags=re.S)
            t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in api else '', t)
            if d.startswith('values'):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<item name="android:(\w+)"\s*/>|<item name="android:(\w+)"[^>]*>.*?</item>',
                           lambda m: m.group(0) if (m.group(1) or m.group(2)) in api else '', t, flags=re.S)
                t = re.sub(r'<attr\b([^>]*?)name="android:(\w+)"([^>]*?)(/?)>', lambda m: attr(m, api), t)
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            else:
                t = t.replace('"@id/', '"@+id/')
            open(f'{dst}/{d}/{f}', 'w', encoding='utf-8').write(t)


def attr(m, api):
    rest = re.sub(r'\s*format="[^"]*"', '', m.group(1) + m.group(3))
    if m.group(2) in api:
        return f'<attr{rest} name="android:{m.group(2)}"{m.group(4)}>'
    return f'<attr{rest} name="android_{m.group(2)}" format="reference|color|boolean|integer|float|dimension|string"{m.group(4)}>'


def defined(res):
    """(type, sanitized name) -> real name of what a res folder defines; and the ids that only @+id/ defines."""
    out, ids = {}, set()
    for path in glob.glob(f'{res}/*/*'):
        d, f = path.split('/')[-2:]
        kind = d.split('-')[0]
        t = open(path, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
        ids.update(re.findall(r'@\+id/(\w+)', t))
        if kind == 'values':
            for tag, attrs in re.findall(r'<([\w-]+)\b([^>]*\bname="[^"]+"[^>]*)>', t):
                name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                typ = re.search(r'\btype="(\w+)"', attrs)
                typ = typ.group(1) if tag == 'item' and typ else VALUE_TAGS.get(tag, tag)
                if typ == 'item' or name.startswith('android:'):
                    continue
                out[(typ, name.replace('.', '_'))] = name
        elif kind in FOLDER_TYPES:
            out[(kind, f.split('.')[0])] = f.split('.')[0]
    ids -= {n for t, n in out if t == 'id'}
    for i in ids:
        out[('id', i)] = i
    return out, ids


def committed_ids(path):
    """(type, name) -> id from a committed R.java; attrs named only in styleable arrays taken from their index fields."""
    t = open(path).read()
    out, arrays = {}, {}
    for cls, body in re.findall(r'static final class (\w+) \{(.*?)\n    \}', t, re.S):
        for name, val in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', body):
            if cls != 'styleable':
                out[(cls, name)] = int(val, 0)
        if cls == 'styleable':
            for name, vals in re.findall(r'int\[\]\s*(\w+)\s*=\s*\{(.*?)\}', body, re.S):
                arrays[name] = [v.strip() for v in vals.split(',')]
            for name, idx in re.findall(r'int (\w+)\s*=\s*(\d+);', body):
                arr = max((a for a in arrays if name.startswith(a + '_')), key=len, default=None)
                if arr and int(idx) < len(arrays[arr]) and re.match(r'0x7f|2130', arrays[arr][int(idx)]):
                    out.setdefault(('attr', name[len(arr) + 1:]), int(arrays[arr][int(idx)], 0))
    return out


def swap(v):
    """Exchange resource types 0x01 and 0x04 of package 0x7f."""
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (1, 4):
        return v ^ (5 << 16)
    return v


def swap_value(b, o):  # Res_value at o: size(2) res0(1) dataType(1) data(4)
    if b[o + 3] in (1, 2, 7, 8):
        struct.pack_into('<I', b, o + 4, swap(struct.unpack_from('<I', b, o + 4)[0]))


def swap_arsc(b):
    b = bytearray(b)
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        typ, hs, size = struct.unpack_from('<HHI', b, o)
        if typ == 0x200:
            ts = o + struct.unpack_from('<I', b, o + 268)[0]
            offs = ts + struct.unpack_from('<H', b, ts + 2)[0]
            a, c = struct.unpack_from('<I', b, offs)[0], struct.unpack_from('<I', b, offs + 12)[0]
            struct.pack_into('<I', b, offs, c); struct.pack_into('<I', b, offs + 12, a)
            p = o + hs
            while p < o + size:
                ct, chs, csize = struct.unpack_from('<HHI', b, p)
                if ct in (0x201, 0x202):
                    b[p + 8] = {1: 4, 4: 1}.get(b[p + 8], b[p + 8])
                if ct == 0x201:
                    n, start = struct.unpack_from('<II', b, p + 12)
                    for i in range(n):
                        eo = struct.unpack_from('<I', b, p + chs + 4 * i)[0]
                        if eo == 0xFFFFFFFF:
                            continue
                        e = p + start + eo
                        esize, flags = struct.unpack_from('<HH', b, e)
                        if flags & 1:
                            struct.pack_into('<I', b, e + 8, swap(struct.unpack_from('<I', b, e + 8)[0]))
                            for k in range(struct.unpack_from('<I', b, e + 12)[0]):
                                m = e + esize + 12 * k
                                struct.pack_into('<I', b, m, swap(struct.unpack_from('<I', b, m)[0]))
                                swap_value(b, m + 4)
                        else:
                            swap_value(b, e + esize)
                p += csize
        o += size
    return bytes(b)


def swap_xml(b):
    b = bytearray(b)
    o = struct.unpack_from('<H', b, 2)[0]
    while o < len(b):
        typ, hs, size = struct.unpack_from('<HHI', b, o)
        if typ == 0x180:
            for p in range(o + hs, o + size, 4):
                struct.pack_into('<I', b, p, swap(struct.unpack_from('<I', b, p)[0]))
        elif typ == 0x102:
            start, asize, count = struct.unpack_from('<HHH', b, o + hs + 8)
            for i in range(count):
                swap_value(b, o + hs + start + asize * i + 12)
        elif typ == 0x104:
            swap_value(b, o + hs + 4)
        o += size
    return bytes(b)


def write_if_changed(path, text):
    if not os.path.exists(path) or open(path).read() != text:
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(text)


def main(build):
    res = f'{build}/res'
    api = api29_attrs(build)
    names = sorted(os.listdir(f'{build}/aar/main'))
    libs = [(n[:-4], f'{build}/aar/x/{n[:-4]}') for n in names if os.path.isdir(f'{build}/aar/x/{n[:-4]}/res')]
    stamp = f'{res}/lib/.stamp'
    if not os.path.exists(stamp) or open(stamp).read() != '\n'.join(names):
        shutil.rmtree(f'{res}/lib', ignore_errors=True)
        macros = {}
        for _, x in libs:
            for f in glob.glob(f'{x}/res/values*/*.xml'):
                macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(f, encoding='utf-8').read()))
        for n, x in libs:
            mend(f'{x}/res', f'{res}/lib/{n}', api, macros)
        open(stamp, 'w').write('\n'.join(names))
    # the app's res, mended, with a public.xml that pins the committed ids
    shutil.rmtree(f'{res}/app', ignore_errors=True)
    os.makedirs(f'{res}/app/values')
    if os.path.isdir(f'{SRC}/res'):
        mend(f'{SRC}/res', f'{res}/app', api, {})
    rv = [x for n, x in libs if n.startswith('recyclerview-')][0]
    pins, extra_ids = {}, set()
    for pkg, r, folder in (('com.syvetec.syvetec', COMMITTED['com.syvetec.syvetec'], f'{res}/app'),
                           ('androidx.recyclerview', COMMITTED['androidx.recyclerview'], f'{res}/lib/{os.path.basename(rv)}')):
        have, ids = defined(folder)
        for (typ, name), rid in committed_ids(f'{SRC}/{r}').items():
            if (typ, name) in have:
                pins[(typ, have[(typ, name)])] = swap(rid)
                if typ == 'id' and name in ids:
                    extra_ids.add(name)
    public = f'{res}/app/values/public.xml'
    old = open(public).read().split('</resources>')[0] if os.path.exists(public) else '<resources>'
    open(public, 'w').write(old + ''.join(f'\n  <public type="{t}" name="{n}" id="0x{i:08x}"/>' for (t, n), i in sorted(pins.items()))
                            + ''.join(f'\n  <item type="id" name="{n}"/>' for n in sorted(extra_ids)) + '\n</resources>\n')
    # the manifest without what API 29 lacks
    man = open(f'{SRC}/AndroidManifest.xml', encoding='utf-8').read()
    man = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in api else '', man)
    write_if_changed(f'{build}/AndroidManifest.xml', man)
    out = f'{res}/out'
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '--min-sdk-version', '21',
           '--target-sdk-version', '29', '-M', f'{build}/AndroidManifest.xml', '-I', FRAMEWORK, '-F', f'{out}/resources.ap_',
           '--output-text-symbols', out, '-J', out, '-S', f'{res}/app']
    if os.path.isdir(f'{SRC}/assets'):
        cmd += ['-A', f'{SRC}/assets']
    for n, _ in libs:
        cmd += ['-S', f'{res}/lib/{n}']
    if subprocess.run(cmd).returncode:
        raise SystemExit(f'aapt failed (its files under {res}/app are mended copies of src/main/res)')
    # swap types 1 and 4 back in the package and in R.txt
    with zipfile.ZipFile(f'{out}/resources.ap_') as zi, zipfile.ZipFile(f'{build}/resources.ap_', 'w') as zo:
        for e in zi.infolist():
            b = zi.read(e)
            if e.filename == 'resources.arsc':
                b = swap_arsc(b)
            elif e.filename.endswith('.xml') and b[:2] == b'\x03\x00':
                b = swap_xml(b)
            zo.writestr(e, b)
    rtxt = re.sub(r'0x7f0[14][0-9a-f]{4}', lambda m: f'0x{swap(int(m.group(0), 16)):08x}', open(f'{out}/R.txt').read())
    write_if_changed(f'{build}/R.txt', rtxt)
    # the libraries' R classes: aapt's values for the names each AAR's R.txt lists
    table = {}
    for line in rtxt.splitlines():
        kind, typ, name, val = line.split(' ', 3)
        table[(typ, name)] = (kind, val)
    for n, x in libs:
        pkg = re.search(r'package="([^"]+)"', open(f'{x}/AndroidManifest.xml').read()).group(1)
        if pkg in COMMITTED or not os.path.exists(f'{x}/R.txt'):
            continue
        classes = {}
        for line in open(f'{x}/R.txt'):
            kind, typ, name = (line.split(' ', 3) + ['', ''])[:3]
            if (typ, name) in table:
                k, v = table[(typ, name)]
                classes.setdefault(typ, []).append(f'public static final {k} {name} = {v};')
        if classes:
            body = ''.join(f'  public static final class {t} {{\n    ' + '\n    '.join(f) + '\n  }\n' for t, f in sorted(classes.items()))
            write_if_changed(f'{build}/generated-sources/r/{pkg.replace(".", "/")}/R.java', f'package {pkg};\n\npublic final class R {{\n{body}}}\n')
