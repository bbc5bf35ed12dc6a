#!/usr/bin/env python3
"""Stand-in for the Nova backend's three outside servers, for runs and tests on this machine.

It replaces SAP C4C (customers, customer addresses, sales orders, recurring orders, products), the
older Nova server API and the SMS gateway, answering only the calls the service makes. State is kept
in memory and every answer is built from what was sent to it; the product catalogue is read from
products.json beside this file. Python 3 standard library only.

    python3 stubs/outside_servers.py [port]     (default 8089)
"""
import json
import os
import re
import sys
import time
import uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from threading import Lock
from urllib.parse import unquote

SAP = "/sap/c4c/odata/"
NOVA = "/nova/api/"
SMS = "/sms/"

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "products.json"), encoding="utf-8") as f:
    PRODUCTS = json.load(f)["products"]

lock = Lock()
# ids must not repeat across restarts: the counters start from the clock
counter = int(time.time() * 1000)
customers, addresses, orders, recurring_orders = [], [], [], []
nova_profiles, nova_orders = {}, {}


def next_number():
    global counter
    with lock:
        counter += 1
        return str(counter)


def object_id():
    return uuid.uuid4().hex.upper()


def query_of(path):
    """Percent-decodes the query string ('+' stays '+'), keeping empty keys out."""
    params = {}
    if "?" in path:
        for part in path.split("?", 1)[1].split("&"):
            if part:
                key, _, value = part.partition("=")
                params[unquote(key)] = unquote(value)
    return params


def odata_filter(params):
    """Reads "$filter=Field eq 'value'" with '' standing for a quote inside the value."""
    match = re.fullmatch(r"\s*(\w+) eq '((?:[^']|'')*)'\s*", params.get("$filter", ""))
    return (match.group(1), match.group(2).replace("''", "'")) if match else (None, None)


def product(product_id):
    return next((p for p in PRODUCTS if p["ProductID"] == product_id), {})


def number_text(value):
    return ("%.2f" % value).rstrip("0").rstrip(".")


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def answer(self, status, body, headers=()):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        for name, value in headers:
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(data)

    def body(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        return json.loads(raw.decode("utf-8")) if raw.strip() else {}

    def collection(self):
        name = self.path.split("?", 1)[0].rstrip("/").rsplit("/", 1)[-1]
        return re.sub(r"\(.*\)$", "", name)

    def do_GET(self):
        path = self.path.split("?", 1)[0]
        params = query_of(self.path)
        if path.startswith(SAP):
            if (self.headers.get("x-csrf-token") or "").lower() == "fetch":
                return self.answer(200, {"d": {"results": []}}, [
                    ("x-csrf-token", uuid.uuid4().hex),
                    ("Set-Cookie", "SAP_SESSIONID=%s; path=/" % uuid.uuid4().hex)])
            return self.sap_get(self.collection(), params)
        if path.startswith(NOVA):
            return self.nova_get(path[len(NOVA):])
        if path.startswith(SMS):
            print("SMS to %s: %s" % (params.get("to"), params.get("msg")), flush=True)
            return self.answer(200, {"status": "sent", "to": params.get("to")})
        self.answer(404, {"error": "unknown path " + path})

    def do_POST(self):
        path = self.path.split("?", 1)[0]
        sent = self.body()
        if path.startswith(SAP):
            return self.sap_post(self.collection(), sent)
        if path.startswith(NOVA):
            return self.nova_post(path[len(NOVA):], sent)
        self.answer(404, {"error": "unknown path " + path})

    def do_PATCH(self):
        sent = self.body()
        key = re.search(r"\('(.*)'\)$", self.path.split("?", 1)[0])
        rows = orders if self.collection() == "SalesOrderCollection" else []
        row = next((r for r in rows if key and r.get("ObjectID") == key.group(1)), None)
        if not self.path.startswith(SAP) or row is None:
            return self.answer(404, {"error": {"message": "unknown entry " + self.path}})
        row.update((k, v) for k, v in sent.items() if k != "CustomerOrderItem")
        print("SAP %s %s updated" % (self.collection(), key.group(1)), flush=True)
        self.send_response(204)
        self.send_header("Content-Length", "0")
        self.end_headers()

    # SAP C4C
    def sap_get(self, collection, params):
        field, value = odata_filter(params)
        if collection == "IndividualCustomerCollection":
            found = [c for c in customers if field == "Mobile" and c.get("Mobile") == value]
        elif collection == "IndividualCustomerAddressCollection":
            found = [a for a in addresses if field == "CustomerID" and a.get("CustomerID") == value]
        elif collection == "SalesOrderCollection":
            found = [o for o in orders if field == "BuyerPartyID" and o.get("BuyerPartyID") == value]
            found.sort(key=lambda o: int(o["ID"]), reverse=True)
            if "$top" in params:
                found = found[:int(params["$top"])]
            if "CustomerOrderItem" not in params.get("$expand", ""):
                found = [{k: v for k, v in o.items() if k != "CustomerOrderItem"} for o in found]
        elif collection == "ProductCollection":
            found = PRODUCTS
        else:
            return self.answer(404, {"error": {"message": "unknown collection " + collection}})
        self.answer(200, {"d": {"results": found}})

    def sap_post(self, collection, sent):
        if collection == "IndividualCustomerCollection":
            sent.update(ObjectID=object_id(), CustomerID=next_number(), UUID=str(uuid.uuid4()).upper())
            customers.append(sent)
        elif collection == "IndividualCustomerAddressCollection":
            parent = next((c for c in customers if c["CustomerID"] == sent.get("CustomerID")), {})
            sent.update(ObjectID=object_id(), ParentObjectID=parent.get("ObjectID", ""))
            addresses.append(sent)
        elif collection == "SalesOrderCollection":
            items = []
            for item in (sent.get("CustomerOrderItem") or {}).get("results", []):
                catalogue = product(item.get("ProductID"))
                price = float(catalogue.get("UnitPriceContent_KUT") or 0)
                items.append(dict(item, Description=catalogue.get("ProductNameEn_KUT", ""),
                                  NetPriceAmount=number_text(price),
                                  NetAmount=number_text(price * float(item.get("Quantity") or 0))))
            sent.update(ObjectID=object_id(), ID=next_number(), CustomerOrderItem=items,
                        LogiNextStatus_EX_KUTText=sent.get("LogiNextStatus_EX_KUT", ""))
            orders.append(sent)
            print("SAP order %s for buyer %s: %d items" % (sent["ID"], sent.get("BuyerPartyID"), len(items)), flush=True)
        elif collection == "RecurringOrderCollection":
            sent.update(ObjectID=object_id(), ReCreationRate=int(sent.get("ReCreationRate") or 0))
            recurring_orders.append(sent)
            print("SAP recurring order for sales order %s every %s" % (sent.get("SalesOrderID"), sent["ReCreationRate"]), flush=True)
        else:
            return self.answer(404, {"error": {"message": "unknown collection " + collection}})
        self.answer(201, {"d": {"results": sent}})

    # Nova server
    def nova_get(self, path):
        parts = path.strip("/").split("/")
        if parts[:2] == ["customer", "exists"] and len(parts) == 3:
            return self.answer(200, {"exists": parts[2] in nova_profiles})
        if parts[0] == "customer" and len(parts) == 3 and parts[2] == "orders":
            return self.answer(200, nova_orders.get(parts[1], []))
        if parts[0] == "customer" and len(parts) == 2:
            profile = nova_profiles.get(parts[1])
            if profile is None:
                return self.answer(404, {})
            keys = ("firstName", "middleName", "lastName", "email", "gender", "homeCity", "homeStreet",
                    "mobileRegistration", "mobileOs", "mobileNumber", "companyName")
            shaped = {k: profile.get(k) for k in keys}
            shaped["addresses"] = profile.get("addresses") or []
            return self.answer(200, shaped)
        self.answer(404, {})

    def nova_post(self, path, sent):
        parts = path.strip("/").split("/")
        if parts == ["customer"]:
            nova_profiles[sent.get("mobileNumber")] = sent
            return self.answer(200, {})
        if parts == ["order"]:
            nova_orders.setdefault(sent.get("customerMobileNumber"), []).append(sent)
            return self.answer(200, sent)
        self.answer(404, {})

    def log_message(self, fmt, *args):
        sys.stderr.write("%s %s\n" % (self.command, self.path))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    print("outside servers' stand-in on port %d" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
