#!/usr/bin/env python3
"""Stand-in for the app's WordPress REST API, for local runs and tests.

Usage: python3 stubs/server.py PORT   (listens on 127.0.0.1:PORT)
The app reaches it with the JVM system property syvetec.api.url=http://127.0.0.1:PORT/wp-json/wp/v2/

Every endpoint is GET /wp-json/wp/v2/<name>?<query> and answers HTTP 200 with the envelope
{"code": 200, "message": "...", "result": ...}; a refusal is a non-200 code with a message.
State lives in memory, seeded from data.json beside this file; files under media/ are served at
/media/<name>. Each OTP is printed on stdout in place of the e-mail. Python 3 standard library only.
"""
import json
import os
import random
import sys
import threading
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
MEDIA = os.path.join(HERE, 'media')
TYPES = {'.png': 'image/png', '.mp4': 'video/mp4', '.jpg': 'image/jpeg'}
LOCK = threading.Lock()


class Refusal(Exception):
    def __init__(self, code, message):
        super().__init__(message)
        self.code, self.message = code, message


def now():
    return datetime.now(timezone.utc).strftime('%Y-%m-%d %H:%M:%S')


def log(text):
    print(text, flush=True)


class State:
    def __init__(self, data):
        self.d = data
        self.users = {}      # id -> user dict (password, verified, otp, otp_purpose, reset_ok, withdrawn)
        for u in data['users']:
            self.users[u['user_id']] = dict(u, verified=True, otp=None, otp_purpose=None, reset_ok=False, withdrawn=0)
        self.next_user = max(int(i) for i in self.users) + 1 if self.users else 1
        self.categories = data['categories']
        self.videos = {}     # id (str) -> video dict, in id order
        titles, authors, vid = data['video_titles'], data['video_authors'], 0
        for c in self.categories:
            for n in range(1, c['videos'] + 1):
                vid += 1
                self.videos[str(vid)] = {'id': str(vid), 'cat': c, 'author': authors[vid % len(authors)],
                                         'title': '%s %d: %s' % (c['category_name'], n, titles[vid % len(titles)]),
                                         'views': (vid * 37) % 500, 'days': vid % 30, 'likes': set()}
        self.watch = {}      # (user id, video id) -> seconds
        self.comments = {}   # video id -> [parent comment dicts, each with 'children']
        self.next_comment = 1
        for c in data.get('comments', []):
            p = self.add_comment(c['video_id'], c['user_id'], c['comment'])
            for r in c.get('replies', []):
                self.add_comment(c['video_id'], r['user_id'], r['comment'], p)

    # --- helpers ---
    def find_user(self, name):
        name = (name or '').strip().lower()
        for u in self.users.values():
            if name and name in (u['user_name'].lower(), u['user_email'].lower()):
                return u
        return None

    def user_of(self, q, key='user_id'):
        """The user a request names; refuses a guest with 401 and an unknown id with 403 (session expiry)."""
        uid = q.get(key, '')
        if uid in ('', 'null'):
            raise Refusal(401, 'Please do login first')
        if uid not in self.users:
            raise Refusal(403, 'Your session has expired. Please login again.')
        return self.users[uid]

    def video_of(self, vid):
        if vid not in self.videos:
            raise Refusal(404, 'Video not found')
        return self.videos[vid]

    def new_otp(self, u, purpose):
        u['otp'], u['otp_purpose'] = '%06d' % random.randint(0, 999999), purpose
        log('OTP for %s <%s> (%s): %s' % (u['user_name'], u['user_email'], purpose, u['otp']))

    @staticmethod
    def user_model(u):
        return {'user_id': u['user_id'], 'user_email': u['user_email'], 'user_name': u['user_name'],
                'user_phone': u.get('user_phone', '')}

    def video_model(self, v, uid, media):
        a = self.users.get(v['author'], {})
        img = media + 'thumb_%s.png' % v['cat']['category_slug']
        liked = 1 if uid in v['likes'] else 0
        return {'id': v['id'], 'title': v['title'], 'url': media + 'short.mp4', 'full_image': img, 'medium_image': img,
                'thumbnail_image': img, 'post_author': v['author'], 'user_email': a.get('user_email', ''),
                'user_image': media + 'avatar.png', 'post_views': str(v['views']),
                'post_days': 'Today' if v['days'] == 0 else '%d day%s ago' % (v['days'], 's'[v['days'] == 1:]),
                'Video_likes': str(len(v['likes'])), 'likes': str(liked), 'isLike': liked}

    def page(self, videos, q, media):
        try:
            page, per = max(1, int(q.get('page_number') or 1)), max(1, int(q.get('per_page') or 18))
        except ValueError:
            raise Refusal(400, 'Invalid page_number or per_page')
        chunk = videos[(page - 1) * per:page * per]
        uid = q.get('login_user_id', '')
        return 'Success' if chunk else 'No Data Found', [self.video_model(v, uid, media) for v in chunk]

    def add_comment(self, vid, uid, text, parent=None):
        c = {'id': str(self.next_comment), 'user_id': uid, 'content': text, 'date': now(), 'children': []}
        self.next_comment += 1
        if parent is None:
            self.comments.setdefault(vid, []).append(c)
        else:
            parent['children'].append(c)
        return c

    def comment_model(self, c, media):
        def who(uid):
            return self.users.get(uid, {}).get('user_name', '')
        return {'parent_comment_id': c['id'], 'parent_comment_content': c['content'], 'parent_comment_date': c['date'],
                'parent_user_id': c['user_id'], 'parent_user_name': who(c['user_id']),
                'parent_user_image': media + 'avatar.png',
                'child_comment': [{'child_comment_ID': r['id'], 'child_comment_content': r['content'],
                                   'child_comment_date': r['date'], 'child_user_id': r['user_id'],
                                   'child_user_name': who(r['user_id']), 'child_user_image': media + 'avatar.png'}
                                  for r in c['children']]}

    def watch_model(self, uid):
        own = sum(s for (u, _), s in self.watch.items() if u == uid)
        others = sum(s for (u, v), s in self.watch.items() if u != uid and self.videos[v]['author'] == uid)
        own_coin = round(own / 60.0 * self.d['watch_coins_per_minute'], 2)
        others_coin = round(others / 60.0 * self.d['creator_coins_per_minute'], 2)
        withdrawn = self.users[uid]['withdrawn'] if uid in self.users else 0
        return {'watch_time': int(own), 'my_video_watch_time': int(others), 'watch_time_coin': own_coin,
                'my_video_watch_time_coin': others_coin,
                'total_earning_coin': round(own_coin + others_coin - withdrawn, 2)}

    # --- endpoints: each takes the query dict and the media base URL, returns (message, result) ---
    def register(self, q, m):
        name, email, pw = (q.get(k, '').strip() for k in ('username', 'email', 'password'))
        if not name or not email or not pw:
            raise Refusal(400, 'Username, e-mail and password are required')
        if '@' not in email:
            raise Refusal(400, 'Please enter a valid e-mail address')
        if len(pw) < 6:
            raise Refusal(400, 'Password must be at least 6 characters')
        for key, value in (('user_name', name), ('user_email', email)):
            other = self.find_user(value)
            if other and other['verified']:
                raise Refusal(409, 'Username already exists' if key == 'user_name' and other['user_name'].lower()
                              == name.lower() else 'E-mail already registered')
            if other:  # an unverified account with this name or e-mail is replaced
                del self.users[other['user_id']]
        uid = str(self.next_user)
        self.next_user += 1
        u = self.users[uid] = {'user_id': uid, 'user_name': name, 'user_email': email, 'password': pw, 'user_phone': '',
                               'verified': False, 'otp': None, 'otp_purpose': None, 'reset_ok': False, 'withdrawn': 0}
        self.new_otp(u, 'register')
        return 'Registered successfully. Please enter the OTP sent to your e-mail', self.user_model(u)

    def otp_verify(self, q, m):
        uid = q.get('user_id', '')
        u = self.users.get(uid)
        if not u:
            raise Refusal(404, 'User not found')
        if not u['otp'] or q.get('user_otp', '').strip() != u['otp']:
            raise Refusal(400, 'Invalid OTP')
        u['verified'], u['reset_ok'] = True, u['otp_purpose'] == 'reset'
        u['otp'] = u['otp_purpose'] = None
        return 'OTP verified successfully', self.user_model(u)

    def resend_otp(self, q, m):
        u = self.find_user(q.get('user_name') or q.get('username') or q.get('email'))
        if not u:
            raise Refusal(404, 'No account found with this username or e-mail')
        self.new_otp(u, u['otp_purpose'] or ('reset' if u['verified'] else 'register'))
        return 'A new OTP has been sent to your e-mail', {'user_id': u['user_id'], 'user_email': u['user_email']}

    def login(self, q, m):
        u = self.find_user(q.get('username'))
        if not u:
            raise Refusal(404, 'No account found with this username or e-mail')
        if q.get('password', '') != u['password']:
            raise Refusal(401, 'Incorrect password')
        if not u['verified']:
            raise Refusal(401, 'Your account is not verified yet. Please register again to get a new OTP')
        return 'Login successfully', self.user_model(u)

    def forgot(self, q, m):
        u = self.find_user(q.get('username'))
        if not u:
            raise Refusal(404, 'No account found with this username or e-mail')
        self.new_otp(u, 'reset')
        return 'An OTP has been sent to your e-mail', self.user_model(u)

    def new_password(self, q, m):
        u = self.users.get(q.get('user_id', ''))
        if not u:
            raise Refusal(404, 'User not found')
        if not u['reset_ok']:
            raise Refusal(401, 'Please verify the OTP first')
        pw = q.get('password', '').strip()
        if len(pw) < 6:
            raise Refusal(400, 'Password must be at least 6 characters')
        u['password'], u['reset_ok'] = pw, False
        return 'Password changed successfully', self.user_model(u)

    def logout(self, q, m):
        return 'Logout successfully', None

    def banners(self, q, m):
        return 'Success', [dict(b, banner_image=m + b['banner_image']) for b in self.d['banners']]

    def category_list(self, q, m):
        return 'Success', [{k: c[k] for k in ('category_id', 'category_name', 'category_slug')} for c in self.categories]

    def category_videos(self, q, m):
        cat = q.get('category', '').strip().lower()
        vs = [v for v in self.videos.values()
              if not cat or cat in (v['cat']['category_slug'].lower(), v['cat']['category_name'].lower())]
        return self.page(vs, q, m)

    def deeplink_videos(self, q, m):
        first = self.video_of(q.get('video_id', ''))
        return self.page([first] + [v for v in self.videos.values() if v is not first], q, m)

    def like(self, q, m):
        u = self.user_of(q, 'userid')
        v = self.video_of(q.get('current_post_id', ''))
        v['likes'] ^= {u['user_id']}
        liked = u['user_id'] in v['likes']
        return 'Video liked' if liked else 'Video unliked', {'video_like_is': int(liked), 'Video_likes': str(len(v['likes']))}

    def views(self, q, m):
        v = self.video_of(q.get('video_id', ''))
        v['views'] += 1
        return 'View counted', {'video_id': v['id'], 'post_views': str(v['views'])}

    def insight(self, q, m):
        u = self.user_of(q)
        v = self.video_of(q.get('current_post_id', ''))
        try:
            secs = float(q.get('watch_time', ''))
        except ValueError:
            secs = -1
        if secs < 0:
            raise Refusal(400, 'Invalid watch time')
        key = (u['user_id'], v['id'])
        self.watch[key] = self.watch.get(key, 0) + secs
        return 'Watch time saved', self.watch_model(u['user_id'])

    def watch_time(self, q, m):
        uid = q.get('user_id', '')
        if uid not in ('', 'null'):
            uid = self.user_of(q)['user_id']
        return 'Success', self.watch_model(uid)

    def withdraw(self, q, m):
        u = self.user_of(q)
        try:
            coins = int(q.get('withdrawalcoin', '').strip())
        except ValueError:
            coins = 0
        if coins <= 0:
            raise Refusal(400, 'Please enter a valid number of coins')
        have = int(self.watch_model(u['user_id'])['total_earning_coin'])
        if coins > have:
            raise Refusal(400, 'Not enough coins: you have %d' % have)
        u['withdrawn'] += coins
        text = 'Hello, I am %s (user id %s) and I want to redeem %d coins.' % (
            q.get('user_name') or u['user_name'], u['user_id'], coins)
        log('Withdrawal: %s' % text)
        return 'Your redeem request is ready', {'url': 'https://wa.me/%s?text=%s' % (self.d['whatsapp_number'], quote(text))}

    def version(self, q, m):
        cur = self.d['current_version']
        return 'Success', {'application_version': cur, 'version_check': '1' if q.get('application_version') == cur else '0'}

    def comment_list(self, q, m):
        vid = self.video_of(q.get('video_id', ''))['id']
        cs = [self.comment_model(c, m) for c in reversed(self.comments.get(vid, []))]
        return 'Success' if cs else 'No comments yet', cs

    def comment(self, q, m):
        u = self.user_of(q)
        vid = self.video_of(q.get('video_id', ''))['id']
        text = q.get('comment', '').strip()
        if not text:
            raise Refusal(400, 'Please enter a comment')
        return 'Comment added', self.comment_model(self.add_comment(vid, u['user_id'], text), m)

    def reply(self, q, m):
        u = self.user_of(q)
        vid = self.video_of(q.get('video_id', ''))['id']
        cid = q.get('comment_id', '')
        parent = next((c for c in self.comments.get(vid, [])
                       if c['id'] == cid or any(r['id'] == cid for r in c['children'])), None)
        if parent is None:
            raise Refusal(404, 'Comment not found')
        text = q.get('comment', '').strip()
        if not text:
            raise Refusal(400, 'Please enter a comment')
        self.add_comment(vid, u['user_id'], text, parent)
        return 'Reply added', self.comment_model(parent, m)

    ROUTES = {'register': register, 'otp-verify': otp_verify, 'resend-otp-verify': resend_otp, 'login': login,
              'forgot-password-set': forgot, 'new-password-set': new_password, 'user-logout': logout,
              'home-banner': banners, 'categories_list': category_list,
              'single-category-videos-pagination': category_videos, 'diplinking-videos-pagination': deeplink_videos,
              'video_like_dislike': like, 'video-views': views, 'insight-pannel': insight,
              'total-watch-time-counting': watch_time, 'withdrawal-coin': withdraw,
              'application-version-check-api': version, 'get-video-comment': comment_list,
              'video-comment': comment, 'video-comment-replay': reply}


class Handler(BaseHTTPRequestHandler):
    def send(self, status, body, ctype):
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        if self.command != 'HEAD':
            self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        if url.path.startswith('/media/'):
            f = os.path.join(MEDIA, os.path.basename(url.path))
            if os.path.isfile(f):
                with open(f, 'rb') as fh:
                    return self.send(200, fh.read(), TYPES.get(os.path.splitext(f)[1], 'application/octet-stream'))
            return self.send(404, b'not found', 'text/plain')
        prefix = '/wp-json/wp/v2/'
        fn = State.ROUTES.get(url.path[len(prefix):].strip('/')) if url.path.startswith(prefix) else None
        if fn is None:
            reply, status = {'code': 404, 'message': 'No route was found matching the URL', 'result': None}, 404
        else:
            q = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
            media = 'http://%s/media/' % (self.headers.get('Host') or '127.0.0.1:%d' % self.server.server_port)
            try:
                with LOCK:
                    message, result = fn(STATE, q, media)
                reply = {'code': 200, 'message': message, 'result': result}
            except Refusal as r:
                reply = {'code': r.code, 'message': r.message, 'result': None}
            status = 200
        self.send(status, json.dumps(reply).encode(), 'application/json; charset=UTF-8')

    do_HEAD = do_GET


if __name__ == '__main__':
    with open(os.path.join(HERE, 'data.json')) as fh:
        STATE = State(json.load(fh))
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8099
    log('Stub API on http://127.0.0.1:%d/wp-json/wp/v2/' % port)
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
