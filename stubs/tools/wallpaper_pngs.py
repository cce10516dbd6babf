#!/usr/bin/env python3
# Writes the local server's placeholder wallpapers (one solid shape each) into
# stubs/src/main/resources/localserver/img/. Run from the repository root.
import struct, zlib, os

W, H = 180, 320
OUT = "stubs/src/main/resources/localserver/img"

def inside(shape, x, y):
    cx, cy, r = W / 2, H / 2, 70
    dx, dy = x - cx, y - cy
    if shape == "circle":
        return dx * dx + dy * dy <= r * r
    if shape == "square":
        return abs(dx) <= r and abs(dy) <= r
    if shape == "triangle":
        return -r <= dy <= r and abs(dx) <= (dy + r) / 2
    if shape == "diamond":
        return abs(dx) + abs(dy) <= r
    if shape == "ring":
        return (r - 25) ** 2 <= dx * dx + dy * dy <= r * r
    if shape == "bar":
        return abs(dy) <= 30
    raise ValueError(shape)

def png(shape, colour):
    rows = b""
    for y in range(H):
        rows += b"\0" + b"".join(bytes(colour) if inside(shape, x, y) else b"\xf2\xf2\xf2" for x in range(W))
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", W, H, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b""))

IMAGES = {
    "red-circle": ("circle", (220, 40, 40)),
    "green-square": ("square", (40, 170, 70)),
    "blue-triangle": ("triangle", (40, 90, 220)),
    "orange-diamond": ("diamond", (240, 140, 20)),
    "purple-ring": ("ring", (140, 50, 180)),
    "teal-bar": ("bar", (20, 160, 160)),
}

os.makedirs(OUT, exist_ok=True)
for name, (shape, colour) in IMAGES.items():
    with open(os.path.join(OUT, name + ".png"), "wb") as f:
        f.write(png(shape, colour))
