// Stand-in for the maker's currency SDK (com.hx.currency.HXCurrencySDK): packs JPEG frames as an MP4 (Motion JPEG) video.
package com.hx.currency;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** A minimal ISO base media file: ftyp, mdat with the frames, moov with one 'jpeg' video track. */
final class Mp4Writer {

    private Mp4Writer() {
    }

    static byte[] mjpeg(byte[][] frames, int width, int height, int fps) throws IOException {
        int timescale = 1000;
        int delta = timescale / fps;
        int duration = delta * frames.length;

        byte[] ftyp = box("ftyp", out -> {
            out.writeBytes("isom");
            out.writeInt(512);
            out.writeBytes("isom");
            out.writeBytes("iso2");
            out.writeBytes("mp41");
        });
        int mdatPayload = 0;
        for (byte[] f : frames) {
            mdatPayload += f.length;
        }
        long chunkOffset = ftyp.length + 8;

        byte[] mvhd = fullBox("mvhd", 0, 0, out -> {
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(timescale);
            out.writeInt(duration);
            out.writeInt(0x00010000);
            out.writeShort(0x0100);
            out.write(new byte[10]);
            matrix(out);
            out.write(new byte[24]);
            out.writeInt(2);
        });
        byte[] tkhd = fullBox("tkhd", 0, 3, out -> {
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(1);
            out.writeInt(0);
            out.writeInt(duration);
            out.write(new byte[8]);
            out.writeShort(0);
            out.writeShort(0);
            out.writeShort(0);
            out.writeShort(0);
            matrix(out);
            out.writeInt(width << 16);
            out.writeInt(height << 16);
        });
        byte[] mdhd = fullBox("mdhd", 0, 0, out -> {
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(timescale);
            out.writeInt(duration);
            out.writeShort(0x55c4); // "und"
            out.writeShort(0);
        });
        byte[] hdlr = fullBox("hdlr", 0, 0, out -> {
            out.writeInt(0);
            out.writeBytes("vide");
            out.write(new byte[12]);
            out.write("VideoHandler\0".getBytes(StandardCharsets.US_ASCII));
        });
        byte[] vmhd = fullBox("vmhd", 0, 1, out -> out.write(new byte[8]));
        byte[] dinf = box("dinf", out -> out.write(fullBox("dref", 0, 0, o -> {
            o.writeInt(1);
            o.write(fullBox("url ", 0, 1, x -> {
            }));
        })));
        byte[] stsd = fullBox("stsd", 0, 0, out -> {
            out.writeInt(1);
            out.write(box("jpeg", o -> {
                o.write(new byte[6]);
                o.writeShort(1);
                o.write(new byte[16]);
                o.writeShort(width);
                o.writeShort(height);
                o.writeInt(0x00480000);
                o.writeInt(0x00480000);
                o.writeInt(0);
                o.writeShort(1);
                byte[] name = new byte[32];
                byte[] text = "Photo - JPEG".getBytes(StandardCharsets.US_ASCII);
                name[0] = (byte) text.length;
                System.arraycopy(text, 0, name, 1, text.length);
                o.write(name);
                o.writeShort(0x18);
                o.writeShort(-1);
            }));
        });
        byte[] stts = fullBox("stts", 0, 0, out -> {
            out.writeInt(1);
            out.writeInt(frames.length);
            out.writeInt(delta);
        });
        byte[] stsc = fullBox("stsc", 0, 0, out -> {
            out.writeInt(1);
            out.writeInt(1);
            out.writeInt(frames.length);
            out.writeInt(1);
        });
        byte[] stsz = fullBox("stsz", 0, 0, out -> {
            out.writeInt(0);
            out.writeInt(frames.length);
            for (byte[] f : frames) {
                out.writeInt(f.length);
            }
        });
        byte[] stco = fullBox("stco", 0, 0, out -> {
            out.writeInt(1);
            out.writeInt((int) chunkOffset);
        });
        byte[] stbl = box("stbl", out -> {
            out.write(stsd);
            out.write(stts);
            out.write(stsc);
            out.write(stsz);
            out.write(stco);
        });
        byte[] minf = box("minf", out -> {
            out.write(vmhd);
            out.write(dinf);
            out.write(stbl);
        });
        byte[] mdia = box("mdia", out -> {
            out.write(mdhd);
            out.write(hdlr);
            out.write(minf);
        });
        byte[] trak = box("trak", out -> {
            out.write(tkhd);
            out.write(mdia);
        });
        byte[] moov = box("moov", out -> {
            out.write(mvhd);
            out.write(trak);
        });

        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(file);
        out.write(ftyp);
        out.writeInt(8 + mdatPayload);
        out.writeBytes("mdat");
        for (byte[] f : frames) {
            out.write(f);
        }
        out.write(moov);
        out.flush();
        return file.toByteArray();
    }

    private interface Body {
        void write(DataOutputStream out) throws IOException;
    }

    private static byte[] box(String type, Body body) throws IOException {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        DataOutputStream p = new DataOutputStream(payload);
        body.write(p);
        p.flush();
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(all);
        out.writeInt(8 + payload.size());
        out.writeBytes(type);
        payload.writeTo(out);
        out.flush();
        return all.toByteArray();
    }

    private static byte[] fullBox(String type, int version, int flags, Body body) throws IOException {
        return box(type, out -> {
            out.writeInt((version << 24) | flags);
            body.write(out);
        });
    }

    private static void matrix(DataOutputStream out) throws IOException {
        int[] m = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int v : m) {
            out.writeInt(v);
        }
    }
}
