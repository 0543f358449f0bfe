# Stand-in for the SDK server: answers update checks from the resource versions given at start.
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

port = int(sys.argv[1])
latest = dict(a.split("=", 1) for a in sys.argv[2:])

class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        data = json.loads(self.rfile.read(int(self.headers["Content-Length"])))["data"]
        res, cur = data["upResource"], data["currResourceVer"]
        ver = latest.get(res, cur)
        answer = {"code": 2}
        if ver != cur:
            url = "http://localhost:%d/%s/%s-%s.patch" % (port, res, cur, ver)
            answer = {"code": 1, "data": {"resourceVer": ver, "resourceUrl": url}}
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(answer).encode())

HTTPServer(("localhost", port), Handler).serve_forever()
