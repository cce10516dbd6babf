/*
 * Builds a fixed 1137-byte array at run time and supplies the 32-bit SHA-1 prefix helper that
 * drives the rebuild. A() starts from an all-zero buffer and visits each index from 0 to 1136 in
 * order. At each index it writes candidate values from a small range and calls sha1_32 on the
 * entire buffer, stopping at the first candidate whose result equals that step's constant. Every
 * check hashes the whole array, so each step depends on all bytes already placed and on the zeros
 * still ahead, and the loops must run in this exact order. Nothing is cached: every call to A()
 * repeats the full search and returns a new array.
 */
package com.faceunity.wrapper;

import java.security.MessageDigest;

/**
 * Holds only static methods and no state, so concurrent calls to A() work on separate local
 * buffers and cannot interfere with one another.
 */
public class authpack {
    /**
     * Returns the first four bytes of the SHA-1 digest of the whole input, read big-endian as a
     * signed int. For example, a digest starting 0x12 0x34 0x56 0x78 yields 0x12345678, which is
     * 305419896. A digest starting with byte 0xC5 gives a negative result, because 0xC5 shifted
     * into the top byte sets the sign bit. Any exception while creating the digest or hashing
     * returns 0. That includes an unknown algorithm name or a null array from
     * MessageDigest.digest. A return of 0 is therefore ambiguous with a real prefix of 0.
     */
    public static int sha1_32(byte[] bytes) {
        byte[] hash = null;
        try {
            // A new MessageDigest is created on every call, so the helper keeps no state between
            // calls. It costs a provider lookup each time, which A() pays more than a thousand
            // times.
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            // digest() hashes every byte of the array, including trailing zeros. That is why each
            // check in A() sees the full buffer and not just the prefix filled so far.
            hash = sha1.digest(bytes);
            // Each byte is masked with 0xFF before shifting so the sign of a negative Java byte
            // does not spread into the higher bits. Without the mask, byte 0xC5 (-59) would become
            // 0xFFFFFFC5, and adding it would corrupt the other three bytes. The four shifted
            // parts never overlap, so + gives the same result as |.
            return ((hash[0] & 0xFF) << 24) + ((hash[1] & 0xFF) << 16) + ((hash[2] & 0xFF) << 8) + ((hash[3] & 0xFF) << 0);
        } catch (Exception e) {
            // Swallowing the exception means A() never sees a failure. Every comparison would then
            // fail unless its target is 0, and each position would end on the last value of its
            // range.
            return 0;
        }
    }

    /**
     * Rebuilds the array by sequential search and returns it. The cost is one SHA-1 over all 1137
     * bytes per candidate tried. Ranges run from 1 to 31 candidates, so a call performs on the
     * order of ten thousand or more full-buffer digests. Callers that need the bytes repeatedly
     * should keep the returned array rather than call this again.
     */
    public static byte[] A() {
        // The length 1137 is part of every digest, since all bytes are hashed from the first check
        // onward. Changing the length would change every hash result, and no step would then
        // reliably find its value. Java zero-fills the new array, and those zeros are what the
        // later positions hold while earlier ones are searched.
        byte[] A = new byte[1137];
        // Each byte is recovered in turn: try every value in its range until the
        // first 32 bits of the SHA-1 of the whole buffer match the expected value.
        for (int a = 2; a < 16; a++) {
            // At this first step only index 0 varies and the other 1136 bytes are still zero. The
            // candidates 2 through 15 are written one by one, and the matching one is left in
            // place. (byte) a is exact here because every loop bound stays within -128..127.
            A[0] = (byte) a;
            // The break is what keeps the matching value. Without it the loop would keep
            // overwriting A[0] and always finish on 15, the last candidate, whatever matched. If
            // no candidate matches, A[0] also stays at 15, and no error is raised.
            if (sha1_32(A) == -976032540) break;
        }

        for (int a = -128; a < -113; a++) {
            // Candidates run from -128 up to -114, the bottom of the signed byte range. Read
            // unsigned with & 0xFF, these are 128 through 142. This check hashes the buffer with
            // A[0] already fixed, so it only works after the previous loop has finished.
            A[1] = (byte) a;
            if (sha1_32(A) == 2038594609) break;
        }

        for (int a = -1; a < 9; a++) {
            // The range -1 through 8 crosses zero. One of the ten candidates is 0, the value the
            // slot held before the loop. The check is still made after writing it, because the
            // other positions have changed since the array was created.
            A[2] = (byte) a;
            if (sha1_32(A) == -1621620185) break;
        }

        for (int a = -125; a < -107; a++) {
            // From here on, each step hashes a buffer whose leading indexes hold found values and
            // whose remaining indexes are still zero. A wrong value at any earlier index would
            // change this digest, and this comparison would then only match by chance.
            A[3] = (byte) a;
            if (sha1_32(A) == 1808676750) break;
        }

        for (int a = -26; a < -6; a++) {
            A[4] = (byte) a;
            if (sha1_32(A) == -5273242) break;
        }

        for (int a = -29; a < -21; a++) {
            A[5] = (byte) a;
            if (sha1_32(A) == 316192549) break;
        }

        for (int a = 14; a < 29; a++) {
            A[6] = (byte) a;
            if (sha1_32(A) == -1220233656) break;
        }

        for (int a = -15; a < 0; a++) {
            A[7] = (byte) a;
            if (sha1_32(A) == -1087393183) break;
        }

        for (int a = 22; a < 37; a++) {
            A[8] = (byte) a;
            if (sha1_32(A) == 2103058537) break;
        }

        for (int a = -128; a < -114; a++) {
            A[9] = (byte) a;
            if (sha1_32(A) == -469929809) break;
        }

        for (int a = -128; a < -122; a++) {
            // Only six candidates, -128 through -123, are tried for index 10. Narrow ranges like
            // this keep the search short; the range width sets the worst-case number of digests
            // for the step.
            A[10] = (byte) a;
            if (sha1_32(A) == -441601611) break;
        }

        for (int a = 98; a < 108; a++) {
            A[11] = (byte) a;
            if (sha1_32(A) == 1744399428) break;
        }

        for (int a = -21; a < -6; a++) {
            A[12] = (byte) a;
            if (sha1_32(A) == 283951607) break;
        }

        for (int a = 106; a < 122; a++) {
            A[13] = (byte) a;
            if (sha1_32(A) == -1792942809) break;
        }

        for (int a = -15; a < 6; a++) {
            A[14] = (byte) a;
            if (sha1_32(A) == -1068013800) break;
        }

        for (int a = 111; a < 128; a++) {
            A[15] = (byte) a;
            // The bound 128 is exclusive, so 127 is the largest value written. A bound of 129
            // would make (byte) 128 wrap to -128, a value this loop would then test twice under
            // different a.
            if (sha1_32(A) == -1888631743) break;
        }

        for (int a = -106; a < -103; a++) {
            A[16] = (byte) a;
            if (sha1_32(A) == 1281963106) break;
        }

        for (int a = -7; a < 9; a++) {
            A[17] = (byte) a;
            if (sha1_32(A) == 1281963106) break;
        }

        for (int a = -52; a < -31; a++) {
            A[18] = (byte) a;
            // A range of 21 candidates, -52 through -32, means up to 21 full-buffer SHA-1
            // computations for this one index before the loop ends.
            if (sha1_32(A) == -741849077) break;
        }

        for (int a = 4; a < 9; a++) {
            A[19] = (byte) a;
            if (sha1_32(A) == 1937016135) break;
        }

        for (int a = 98; a < 111; a++) {
            A[20] = (byte) a;
            if (sha1_32(A) == -13462311) break;
        }

        for (int a = 92; a < 108; a++) {
            A[21] = (byte) a;
            if (sha1_32(A) == 676389269) break;
        }

        for (int a = 111; a < 128; a++) {
            A[22] = (byte) a;
            if (sha1_32(A) == -1496428098) break;
        }

        for (int a = 123; a < 128; a++) {
            A[23] = (byte) a;
            if (sha1_32(A) == -1847459419) break;
        }

        for (int a = 2; a < 25; a++) {
            A[24] = (byte) a;
            if (sha1_32(A) == -584884871) break;
        }

        for (int a = -116; a < -109; a++) {
            A[25] = (byte) a;
            if (sha1_32(A) == -1613775219) break;
        }

        for (int a = -10; a < 13; a++) {
            A[26] = (byte) a;
            if (sha1_32(A) == 484740373) break;
        }

        for (int a = 63; a < 76; a++) {
            A[27] = (byte) a;
            if (sha1_32(A) == -712760514) break;
        }

        for (int a = 97; a < 103; a++) {
            A[28] = (byte) a;
            if (sha1_32(A) == 499718189) break;
        }

        for (int a = 14; a < 21; a++) {
            A[29] = (byte) a;
            if (sha1_32(A) == 1771252176) break;
        }

        for (int a = -97; a < -66; a++) {
            A[30] = (byte) a;
            // With 31 candidates, -97 through -67, this is among the widest ranges in the method
            // and one of the costlier steps.
            if (sha1_32(A) == -1075548887) break;
        }

        for (int a = 81; a < 100; a++) {
            A[31] = (byte) a;
            if (sha1_32(A) == -267558297) break;
        }

        for (int a = 97; a < 109; a++) {
            A[32] = (byte) a;
            if (sha1_32(A) == -292183439) break;
        }

        for (int a = -96; a < -79; a++) {
            A[33] = (byte) a;
            if (sha1_32(A) == 679639802) break;
        }

        for (int a = 33; a < 54; a++) {
            A[34] = (byte) a;
            if (sha1_32(A) == -729963665) break;
        }

        for (int a = 85; a < 109; a++) {
            A[35] = (byte) a;
            if (sha1_32(A) == 67123343) break;
        }

        for (int a = -46; a < -21; a++) {
            A[36] = (byte) a;
            if (sha1_32(A) == -624189567) break;
        }

        for (int a = 104; a < 115; a++) {
            A[37] = (byte) a;
            if (sha1_32(A) == 1777508569) break;
        }

        for (int a = 30; a < 48; a++) {
            A[38] = (byte) a;
            if (sha1_32(A) == 696175272) break;
        }

        for (int a = 7; a < 31; a++) {
            A[39] = (byte) a;
            if (sha1_32(A) == 1884401392) break;
        }

        for (int a = -66; a < -39; a++) {
            A[40] = (byte) a;
            if (sha1_32(A) == -1661181780) break;
        }

        for (int a = 78; a < 95; a++) {
            A[41] = (byte) a;
            if (sha1_32(A) == -247286787) break;
        }

        for (int a = -2; a < 20; a++) {
            A[42] = (byte) a;
            if (sha1_32(A) == 1662566665) break;
        }

        for (int a = -44; a < -30; a++) {
            A[43] = (byte) a;
            if (sha1_32(A) == 902216472) break;
        }

        for (int a = -76; a < -66; a++) {
            A[44] = (byte) a;
            if (sha1_32(A) == 1159158061) break;
        }

        for (int a = -121; a < -107; a++) {
            A[45] = (byte) a;
            // Each loop declares its own a, so no counter carries from one position to the next.
            // The only thing passed between steps is the content of A itself.
            if (sha1_32(A) == 723898683) break;
        }

        for (int a = 17; a < 26; a++) {
            A[46] = (byte) a;
            if (sha1_32(A) == -330957956) break;
        }

        for (int a = -14; a < -4; a++) {
            A[47] = (byte) a;
            if (sha1_32(A) == -2043900721) break;
        }

        for (int a = 0; a < 18; a++) {
            A[48] = (byte) a;
            if (sha1_32(A) == 5650969) break;
        }

        for (int a = -70; a < -55; a++) {
            A[49] = (byte) a;
            if (sha1_32(A) == 2129404381) break;
        }

        for (int a = -115; a < -99; a++) {
            A[50] = (byte) a;
            if (sha1_32(A) == 225397726) break;
        }

        for (int a = -55; a < -47; a++) {
            A[51] = (byte) a;
            if (sha1_32(A) == 992285706) break;
        }

        for (int a = -30; a < -19; a++) {
            A[52] = (byte) a;
            if (sha1_32(A) == 1969324270) break;
        }

        for (int a = 110; a < 122; a++) {
            A[53] = (byte) a;
            if (sha1_32(A) == -1403246273) break;
        }

        for (int a = -41; a < -18; a++) {
            A[54] = (byte) a;
            if (sha1_32(A) == 1424332067) break;
        }

        for (int a = -99; a < -89; a++) {
            A[55] = (byte) a;
            if (sha1_32(A) == -224523658) break;
        }

        for (int a = -97; a < -83; a++) {
            A[56] = (byte) a;
            if (sha1_32(A) == -279988104) break;
        }

        for (int a = -106; a < -95; a++) {
            A[57] = (byte) a;
            if (sha1_32(A) == 1348588273) break;
        }

        for (int a = -12; a < 6; a++) {
            A[58] = (byte) a;
            if (sha1_32(A) == -2050102304) break;
        }

        for (int a = 104; a < 111; a++) {
            A[59] = (byte) a;
            if (sha1_32(A) == 563849597) break;
        }

        for (int a = -113; a < -97; a++) {
            A[60] = (byte) a;
            // The target constants are plain signed ints compared with ==. A match means only that
            // the first 32 bits of the digest agree, not the full 160-bit hash.
            if (sha1_32(A) == 688640133) break;
        }

        for (int a = 51; a < 67; a++) {
            A[61] = (byte) a;
            if (sha1_32(A) == 1148285696) break;
        }

        for (int a = -128; a < -113; a++) {
            A[62] = (byte) a;
            if (sha1_32(A) == -1060242176) break;
        }

        for (int a = -52; a < -38; a++) {
            A[63] = (byte) a;
            if (sha1_32(A) == -360685881) break;
        }

        for (int a = -109; a < -98; a++) {
            A[64] = (byte) a;
            if (sha1_32(A) == -1865949827) break;
        }

        for (int a = -93; a < -80; a++) {
            A[65] = (byte) a;
            if (sha1_32(A) == -1835714801) break;
        }

        for (int a = 106; a < 115; a++) {
            A[66] = (byte) a;
            if (sha1_32(A) == -880432650) break;
        }

        for (int a = 77; a < 94; a++) {
            A[67] = (byte) a;
            if (sha1_32(A) == 979182945) break;
        }

        for (int a = 113; a < 128; a++) {
            A[68] = (byte) a;
            if (sha1_32(A) == -238257442) break;
        }

        for (int a = 65; a < 78; a++) {
            A[69] = (byte) a;
            if (sha1_32(A) == -419766910) break;
        }

        for (int a = 29; a < 42; a++) {
            A[70] = (byte) a;
            if (sha1_32(A) == 1428606543) break;
        }

        for (int a = -115; a < -95; a++) {
            A[71] = (byte) a;
            if (sha1_32(A) == -1947271261) break;
        }

        for (int a = 21; a < 40; a++) {
            A[72] = (byte) a;
            if (sha1_32(A) == 1415886058) break;
        }

        for (int a = -77; a < -61; a++) {
            A[73] = (byte) a;
            if (sha1_32(A) == 1934433259) break;
        }

        for (int a = 21; a < 37; a++) {
            A[74] = (byte) a;
            if (sha1_32(A) == -1025534628) break;
        }

        for (int a = -5; a < 8; a++) {
            A[75] = (byte) a;
            if (sha1_32(A) == 592261922) break;
        }

        for (int a = -41; a < -34; a++) {
            A[76] = (byte) a;
            if (sha1_32(A) == -1184749171) break;
        }

        for (int a = 108; a < 115; a++) {
            A[77] = (byte) a;
            if (sha1_32(A) == -1111437312) break;
        }

        for (int a = 34; a < 51; a++) {
            A[78] = (byte) a;
            if (sha1_32(A) == 1543381671) break;
        }

        for (int a = 105; a < 128; a++) {
            A[79] = (byte) a;
            if (sha1_32(A) == -935589422) break;
        }

        for (int a = -45; a < -31; a++) {
            A[80] = (byte) a;
            if (sha1_32(A) == -2133678901) break;
        }

        for (int a = -105; a < -92; a++) {
            A[81] = (byte) a;
            if (sha1_32(A) == 126357977) break;
        }

        for (int a = 70; a < 80; a++) {
            A[82] = (byte) a;
            if (sha1_32(A) == -783893960) break;
        }

        for (int a = -8; a < 12; a++) {
            A[83] = (byte) a;
            if (sha1_32(A) == -1938569004) break;
        }

        for (int a = 66; a < 92; a++) {
            A[84] = (byte) a;
            if (sha1_32(A) == 1460889793) break;
        }

        for (int a = -127; a < -112; a++) {
            A[85] = (byte) a;
            if (sha1_32(A) == 1157417677) break;
        }

        for (int a = -72; a < -55; a++) {
            A[86] = (byte) a;
            if (sha1_32(A) == -722965911) break;
        }

        for (int a = -84; a < -66; a++) {
            A[87] = (byte) a;
            if (sha1_32(A) == 956586016) break;
        }

        for (int a = -85; a < -60; a++) {
            A[88] = (byte) a;
            if (sha1_32(A) == 2134718402) break;
        }

        for (int a = -55; a < -47; a++) {
            A[89] = (byte) a;
            if (sha1_32(A) == 1940501444) break;
        }

        for (int a = -109; a < -99; a++) {
            A[90] = (byte) a;
            // The ranges differ per index and are not tied to the previous byte. Only the hash
            // comparison links one step to the next.
            if (sha1_32(A) == -1092786153) break;
        }

        for (int a = 38; a < 42; a++) {
            A[91] = (byte) a;
            if (sha1_32(A) == 587762987) break;
        }

        for (int a = 26; a < 39; a++) {
            A[92] = (byte) a;
            if (sha1_32(A) == -1999765151) break;
        }

        for (int a = 49; a < 58; a++) {
            A[93] = (byte) a;
            if (sha1_32(A) == -87194592) break;
        }

        for (int a = 42; a < 59; a++) {
            A[94] = (byte) a;
            if (sha1_32(A) == -1322863824) break;
        }

        for (int a = 102; a < 113; a++) {
            A[95] = (byte) a;
            if (sha1_32(A) == 2048501168) break;
        }

        for (int a = -101; a < -84; a++) {
            A[96] = (byte) a;
            if (sha1_32(A) == 227063137) break;
        }

        for (int a = 62; a < 83; a++) {
            A[97] = (byte) a;
            if (sha1_32(A) == -109256319) break;
        }

        for (int a = -10; a < 3; a++) {
            A[98] = (byte) a;
            if (sha1_32(A) == 160366331) break;
        }

        for (int a = -14; a < 5; a++) {
            A[99] = (byte) a;
            if (sha1_32(A) == 1408915877) break;
        }

        for (int a = 5; a < 16; a++) {
            A[100] = (byte) a;
            if (sha1_32(A) == 1407634808) break;
        }

        for (int a = 66; a < 92; a++) {
            A[101] = (byte) a;
            if (sha1_32(A) == -651523783) break;
        }

        for (int a = 8; a < 21; a++) {
            A[102] = (byte) a;
            if (sha1_32(A) == 1615461222) break;
        }

        for (int a = 86; a < 96; a++) {
            A[103] = (byte) a;
            if (sha1_32(A) == 1146048119) break;
        }

        for (int a = -118; a < -99; a++) {
            A[104] = (byte) a;
            if (sha1_32(A) == 1354018838) break;
        }

        for (int a = 5; a < 10; a++) {
            A[105] = (byte) a;
            if (sha1_32(A) == -1001790090) break;
        }

        for (int a = -128; a < -110; a++) {
            A[106] = (byte) a;
            if (sha1_32(A) == 1936043965) break;
        }

        for (int a = -61; a < -34; a++) {
            A[107] = (byte) a;
            if (sha1_32(A) == -103651108) break;
        }

        for (int a = 20; a < 34; a++) {
            A[108] = (byte) a;
            if (sha1_32(A) == 915393656) break;
        }

        for (int a = 50; a < 69; a++) {
            A[109] = (byte) a;
            if (sha1_32(A) == -1383685105) break;
        }

        for (int a = 55; a < 74; a++) {
            A[110] = (byte) a;
            if (sha1_32(A) == -313305846) break;
        }

        for (int a = 52; a < 67; a++) {
            A[111] = (byte) a;
            if (sha1_32(A) == -2029144995) break;
        }

        for (int a = -9; a < 8; a++) {
            A[112] = (byte) a;
            if (sha1_32(A) == 527515494) break;
        }

        for (int a = 123; a < 128; a++) {
            A[113] = (byte) a;
            if (sha1_32(A) == 975276299) break;
        }

        for (int a = 43; a < 65; a++) {
            A[114] = (byte) a;
            // Index 114 uses candidates 43 through 64. Once set, it stays fixed and is hashed in
            // all 1022 remaining checks.
            if (sha1_32(A) == 562891334) break;
        }

        for (int a = -95; a < -78; a++) {
            A[115] = (byte) a;
            if (sha1_32(A) == 754745655) break;
        }

        for (int a = 11; a < 21; a++) {
            A[116] = (byte) a;
            if (sha1_32(A) == -1936750164) break;
        }

        for (int a = -63; a < -55; a++) {
            A[117] = (byte) a;
            if (sha1_32(A) == 484103325) break;
        }

        for (int a = -119; a < -106; a++) {
            A[118] = (byte) a;
            if (sha1_32(A) == -1288948298) break;
        }

        for (int a = 110; a < 128; a++) {
            A[119] = (byte) a;
            if (sha1_32(A) == -1056332162) break;
        }

        for (int a = -2; a < 2; a++) {
            // Only four candidates are tried, -2 through 1. If none matches, A[120] ends at 1, the
            // last one written.
            A[120] = (byte) a;
            if (sha1_32(A) == 1176910359) break;
        }

        for (int a = 73; a < 87; a++) {
            A[121] = (byte) a;
            if (sha1_32(A) == -1156282235) break;
        }

        for (int a = 76; a < 94; a++) {
            A[122] = (byte) a;
            if (sha1_32(A) == 1636913626) break;
        }

        for (int a = 21; a < 33; a++) {
            A[123] = (byte) a;
            if (sha1_32(A) == 775348379) break;
        }

        for (int a = 45; a < 60; a++) {
            A[124] = (byte) a;
            if (sha1_32(A) == -1693925221) break;
        }

        for (int a = -51; a < -47; a++) {
            A[125] = (byte) a;
            if (sha1_32(A) == -1482225599) break;
        }

        for (int a = 57; a < 75; a++) {
            A[126] = (byte) a;
            if (sha1_32(A) == 1334026835) break;
        }

        for (int a = -41; a < -31; a++) {
            A[127] = (byte) a;
            if (sha1_32(A) == 1275610401) break;
        }

        for (int a = 99; a < 118; a++) {
            A[128] = (byte) a;
            if (sha1_32(A) == -895461277) break;
        }

        for (int a = -128; a < -119; a++) {
            A[129] = (byte) a;
            if (sha1_32(A) == -2046488425) break;
        }

        for (int a = -77; a < -60; a++) {
            A[130] = (byte) a;
            if (sha1_32(A) == 507032760) break;
        }

        for (int a = -109; a < -87; a++) {
            A[131] = (byte) a;
            if (sha1_32(A) == 2063611751) break;
        }

        for (int a = -58; a < -38; a++) {
            A[132] = (byte) a;
            if (sha1_32(A) == 1733334248) break;
        }

        for (int a = 34; a < 54; a++) {
            A[133] = (byte) a;
            if (sha1_32(A) == -1653980890) break;
        }

        for (int a = -114; a < -100; a++) {
            A[134] = (byte) a;
            if (sha1_32(A) == -1239360230) break;
        }

        for (int a = -33; a < -8; a++) {
            A[135] = (byte) a;
            if (sha1_32(A) == -1510087990) break;
        }

        for (int a = -5; a < 7; a++) {
            A[136] = (byte) a;
            if (sha1_32(A) == -2020851338) break;
        }

        for (int a = 99; a < 107; a++) {
            A[137] = (byte) a;
            if (sha1_32(A) == 1498370593) break;
        }

        for (int a = -13; a < -1; a++) {
            A[138] = (byte) a;
            if (sha1_32(A) == -925469048) break;
        }

        for (int a = -111; a < -89; a++) {
            A[139] = (byte) a;
            if (sha1_32(A) == -381309044) break;
        }

        for (int a = 49; a < 73; a++) {
            A[140] = (byte) a;
            if (sha1_32(A) == 251560102) break;
        }

        for (int a = -124; a < -102; a++) {
            A[141] = (byte) a;
            if (sha1_32(A) == 1737954555) break;
        }

        for (int a = 26; a < 45; a++) {
            A[142] = (byte) a;
            if (sha1_32(A) == -1569925017) break;
        }

        for (int a = -25; a < -19; a++) {
            A[143] = (byte) a;
            if (sha1_32(A) == -2007685759) break;
        }

        for (int a = 2; a < 11; a++) {
            A[144] = (byte) a;
            if (sha1_32(A) == -1128455769) break;
        }

        for (int a = -69; a < -57; a++) {
            A[145] = (byte) a;
            if (sha1_32(A) == -627339369) break;
        }

        for (int a = 53; a < 61; a++) {
            A[146] = (byte) a;
            if (sha1_32(A) == -915273741) break;
        }

        for (int a = -106; a < -85; a++) {
            A[147] = (byte) a;
            if (sha1_32(A) == 1516656854) break;
        }

        for (int a = 81; a < 89; a++) {
            A[148] = (byte) a;
            if (sha1_32(A) == -68091104) break;
        }

        for (int a = 111; a < 122; a++) {
            A[149] = (byte) a;
            if (sha1_32(A) == 953706024) break;
        }

        for (int a = 17; a < 36; a++) {
            A[150] = (byte) a;
            if (sha1_32(A) == 485551408) break;
        }

        for (int a = 104; a < 111; a++) {
            A[151] = (byte) a;
            if (sha1_32(A) == -136185432) break;
        }

        for (int a = -1; a < 5; a++) {
            A[152] = (byte) a;
            if (sha1_32(A) == -1753634533) break;
        }

        for (int a = -2; a < 12; a++) {
            A[153] = (byte) a;
            if (sha1_32(A) == -891816020) break;
        }

        for (int a = -109; a < -106; a++) {
            A[154] = (byte) a;
            if (sha1_32(A) == 794694985) break;
        }

        for (int a = 100; a < 109; a++) {
            A[155] = (byte) a;
            if (sha1_32(A) == 1005806696) break;
        }

        for (int a = 4; a < 22; a++) {
            A[156] = (byte) a;
            if (sha1_32(A) == -145787696) break;
        }

        for (int a = 124; a < 128; a++) {
            A[157] = (byte) a;
            if (sha1_32(A) == -1452623039) break;
        }

        for (int a = 20; a < 33; a++) {
            A[158] = (byte) a;
            if (sha1_32(A) == -1708860272) break;
        }

        for (int a = 61; a < 70; a++) {
            A[159] = (byte) a;
            if (sha1_32(A) == 1721754065) break;
        }

        for (int a = 79; a < 87; a++) {
            A[160] = (byte) a;
            // Eight candidates, 79 through 86, are tried here. The order is ascending, so the
            // lowest matching value wins if more than one would match.
            if (sha1_32(A) == 587819380) break;
        }

        for (int a = -75; a < -56; a++) {
            A[161] = (byte) a;
            if (sha1_32(A) == -798799437) break;
        }

        for (int a = -85; a < -66; a++) {
            A[162] = (byte) a;
            if (sha1_32(A) == -1614484476) break;
        }

        for (int a = -31; a < -20; a++) {
            A[163] = (byte) a;
            if (sha1_32(A) == 2139217027) break;
        }

        for (int a = 91; a < 99; a++) {
            A[164] = (byte) a;
            if (sha1_32(A) == 166334709) break;
        }

        for (int a = 21; a < 46; a++) {
            A[165] = (byte) a;
            if (sha1_32(A) == -942943384) break;
        }

        for (int a = 57; a < 74; a++) {
            A[166] = (byte) a;
            if (sha1_32(A) == -1133310142) break;
        }

        for (int a = 81; a < 105; a++) {
            A[167] = (byte) a;
            if (sha1_32(A) == -653077652) break;
        }

        for (int a = 63; a < 73; a++) {
            A[168] = (byte) a;
            if (sha1_32(A) == -242028784) break;
        }

        for (int a = 73; a < 76; a++) {
            A[169] = (byte) a;
            if (sha1_32(A) == -1748061583) break;
        }

        for (int a = 38; a < 64; a++) {
            A[170] = (byte) a;
            if (sha1_32(A) == -2138471379) break;
        }

        for (int a = 28; a < 44; a++) {
            A[171] = (byte) a;
            if (sha1_32(A) == -1377378293) break;
        }

        for (int a = 85; a < 109; a++) {
            A[172] = (byte) a;
            if (sha1_32(A) == -1077241556) break;
        }

        for (int a = 15; a < 28; a++) {
            A[173] = (byte) a;
            if (sha1_32(A) == 592833551) break;
        }

        for (int a = 32; a < 54; a++) {
            A[174] = (byte) a;
            if (sha1_32(A) == 1840537085) break;
        }

        for (int a = -62; a < -35; a++) {
            A[175] = (byte) a;
            if (sha1_32(A) == 155733393) break;
        }

        for (int a = 56; a < 74; a++) {
            A[176] = (byte) a;
            if (sha1_32(A) == -1691308291) break;
        }

        for (int a = -13; a < -3; a++) {
            A[177] = (byte) a;
            if (sha1_32(A) == -1017564265) break;
        }

        for (int a = 107; a < 124; a++) {
            A[178] = (byte) a;
            if (sha1_32(A) == -560868373) break;
        }

        for (int a = 21; a < 46; a++) {
            A[179] = (byte) a;
            if (sha1_32(A) == -1022880429) break;
        }

        for (int a = -80; a < -73; a++) {
            A[180] = (byte) a;
            if (sha1_32(A) == -441540584) break;
        }

        for (int a = -77; a < -62; a++) {
            A[181] = (byte) a;
            if (sha1_32(A) == 1039700348) break;
        }

        for (int a = -30; a < -15; a++) {
            A[182] = (byte) a;
            if (sha1_32(A) == 1569823918) break;
        }

        for (int a = 27; a < 35; a++) {
            A[183] = (byte) a;
            if (sha1_32(A) == 1409093592) break;
        }

        for (int a = 10; a < 25; a++) {
            A[184] = (byte) a;
            if (sha1_32(A) == 508836659) break;
        }

        for (int a = 65; a < 89; a++) {
            A[185] = (byte) a;
            if (sha1_32(A) == -300467433) break;
        }

        for (int a = -99; a < -95; a++) {
            A[186] = (byte) a;
            if (sha1_32(A) == -2070466312) break;
        }

        for (int a = 114; a < 120; a++) {
            A[187] = (byte) a;
            if (sha1_32(A) == -1894052904) break;
        }

        for (int a = -128; a < -111; a++) {
            A[188] = (byte) a;
            if (sha1_32(A) == 695407375) break;
        }

        for (int a = -92; a < -75; a++) {
            A[189] = (byte) a;
            if (sha1_32(A) == -297973247) break;
        }

        for (int a = 21; a < 41; a++) {
            A[190] = (byte) a;
            if (sha1_32(A) == 420064808) break;
        }

        for (int a = 76; a < 92; a++) {
            A[191] = (byte) a;
            if (sha1_32(A) == -1806279420) break;
        }

        for (int a = 89; a < 104; a++) {
            A[192] = (byte) a;
            if (sha1_32(A) == 657523468) break;
        }

        for (int a = 22; a < 45; a++) {
            A[193] = (byte) a;
            if (sha1_32(A) == 1222489749) break;
        }

        for (int a = 7; a < 26; a++) {
            A[194] = (byte) a;
            if (sha1_32(A) == -1302697331) break;
        }

        for (int a = -113; a < -98; a++) {
            A[195] = (byte) a;
            if (sha1_32(A) == -1307664307) break;
        }

        for (int a = 112; a < 128; a++) {
            A[196] = (byte) a;
            if (sha1_32(A) == -1568389133) break;
        }

        for (int a = -71; a < -51; a++) {
            A[197] = (byte) a;
            if (sha1_32(A) == 1996500647) break;
        }

        for (int a = 69; a < 96; a++) {
            A[198] = (byte) a;
            if (sha1_32(A) == 1701089287) break;
        }

        for (int a = 59; a < 73; a++) {
            A[199] = (byte) a;
            if (sha1_32(A) == -1690968830) break;
        }

        for (int a = 89; a < 100; a++) {
            A[200] = (byte) a;
            // Index 200 is reached after 200 earlier loops. The buffer now holds 200 found bytes
            // followed by 937 zeros.
            if (sha1_32(A) == -1969497931) break;
        }

        for (int a = -89; a < -71; a++) {
            A[201] = (byte) a;
            if (sha1_32(A) == -765064268) break;
        }

        for (int a = 44; a < 67; a++) {
            A[202] = (byte) a;
            if (sha1_32(A) == -1648626227) break;
        }

        for (int a = -46; a < -29; a++) {
            A[203] = (byte) a;
            if (sha1_32(A) == -596056282) break;
        }

        for (int a = -118; a < -101; a++) {
            A[204] = (byte) a;
            if (sha1_32(A) == -686244164) break;
        }

        for (int a = 75; a < 86; a++) {
            A[205] = (byte) a;
            if (sha1_32(A) == 441673209) break;
        }

        for (int a = -128; a < -118; a++) {
            A[206] = (byte) a;
            if (sha1_32(A) == -1210818609) break;
        }

        for (int a = 52; a < 61; a++) {
            A[207] = (byte) a;
            if (sha1_32(A) == 1132381457) break;
        }

        for (int a = -62; a < -40; a++) {
            A[208] = (byte) a;
            if (sha1_32(A) == -41635356) break;
        }

        for (int a = 55; a < 74; a++) {
            A[209] = (byte) a;
            if (sha1_32(A) == 1209118382) break;
        }

        for (int a = -114; a < -105; a++) {
            A[210] = (byte) a;
            if (sha1_32(A) == 204824544) break;
        }

        for (int a = 52; a < 74; a++) {
            A[211] = (byte) a;
            if (sha1_32(A) == 224916488) break;
        }

        for (int a = 40; a < 63; a++) {
            A[212] = (byte) a;
            if (sha1_32(A) == 539585812) break;
        }

        for (int a = -106; a < -93; a++) {
            A[213] = (byte) a;
            if (sha1_32(A) == 788516402) break;
        }

        for (int a = -111; a < -87; a++) {
            A[214] = (byte) a;
            if (sha1_32(A) == 1621931674) break;
        }

        for (int a = 48; a < 61; a++) {
            A[215] = (byte) a;
            if (sha1_32(A) == 1628176788) break;
        }

        for (int a = 88; a < 92; a++) {
            A[216] = (byte) a;
            if (sha1_32(A) == -1639477790) break;
        }

        for (int a = -26; a < -4; a++) {
            A[217] = (byte) a;
            if (sha1_32(A) == -1081377290) break;
        }

        for (int a = -100; a < -72; a++) {
            A[218] = (byte) a;
            if (sha1_32(A) == 104587513) break;
        }

        for (int a = -4; a < 13; a++) {
            A[219] = (byte) a;
            if (sha1_32(A) == 774889745) break;
        }

        for (int a = 29; a < 40; a++) {
            A[220] = (byte) a;
            if (sha1_32(A) == -161298746) break;
        }

        for (int a = -103; a < -89; a++) {
            A[221] = (byte) a;
            if (sha1_32(A) == 427888230) break;
        }

        for (int a = 79; a < 110; a++) {
            A[222] = (byte) a;
            // Thirty-one candidates, 79 through 109, make this one of the widest searches. In the
            // worst case it computes 31 SHA-1 digests of the full 1137-byte buffer.
            if (sha1_32(A) == -1271113014) break;
        }

        for (int a = 26; a < 34; a++) {
            A[223] = (byte) a;
            if (sha1_32(A) == 707373134) break;
        }

        for (int a = -3; a < 12; a++) {
            A[224] = (byte) a;
            if (sha1_32(A) == -441172081) break;
        }

        for (int a = 3; a < 27; a++) {
            A[225] = (byte) a;
            if (sha1_32(A) == 201374810) break;
        }

        for (int a = -107; a < -87; a++) {
            A[226] = (byte) a;
            if (sha1_32(A) == -288292062) break;
        }

        for (int a = 107; a < 128; a++) {
            A[227] = (byte) a;
            if (sha1_32(A) == 188341090) break;
        }

        for (int a = -7; a < 15; a++) {
            A[228] = (byte) a;
            if (sha1_32(A) == -878324035) break;
        }

        for (int a = -53; a < -43; a++) {
            A[229] = (byte) a;
            if (sha1_32(A) == -1172432571) break;
        }

        for (int a = -12; a < 17; a++) {
            A[230] = (byte) a;
            if (sha1_32(A) == -1323928640) break;
        }

        for (int a = -128; a < -102; a++) {
            A[231] = (byte) a;
            if (sha1_32(A) == -878559609) break;
        }

        for (int a = -21; a < -12; a++) {
            A[232] = (byte) a;
            if (sha1_32(A) == -1793146803) break;
        }

        for (int a = -34; a < -11; a++) {
            A[233] = (byte) a;
            if (sha1_32(A) == -169599883) break;
        }

        for (int a = -50; a < -37; a++) {
            A[234] = (byte) a;
            if (sha1_32(A) == -1958820563) break;
        }

        for (int a = 59; a < 73; a++) {
            A[235] = (byte) a;
            if (sha1_32(A) == 1568928732) break;
        }

        for (int a = -15; a < -1; a++) {
            A[236] = (byte) a;
            if (sha1_32(A) == 2061622556) break;
        }

        for (int a = 62; a < 91; a++) {
            A[237] = (byte) a;
            if (sha1_32(A) == -385976129) break;
        }

        for (int a = -93; a < -76; a++) {
            A[238] = (byte) a;
            if (sha1_32(A) == -867854914) break;
        }

        for (int a = -124; a < -107; a++) {
            A[239] = (byte) a;
            if (sha1_32(A) == 735164757) break;
        }

        for (int a = -123; a < -121; a++) {
            A[240] = (byte) a;
            // Two candidates only, -123 and -122. When the first fails, the second is written and
            // tested. If that also fails, it stays regardless.
            if (sha1_32(A) == -1730508730) break;
        }

        for (int a = 23; a < 29; a++) {
            A[241] = (byte) a;
            if (sha1_32(A) == 82272197) break;
        }

        for (int a = 114; a < 128; a++) {
            A[242] = (byte) a;
            if (sha1_32(A) == 1750249900) break;
        }

        for (int a = -71; a < -68; a++) {
            A[243] = (byte) a;
            if (sha1_32(A) == -303869026) break;
        }

        for (int a = 69; a < 75; a++) {
            A[244] = (byte) a;
            if (sha1_32(A) == -1343565352) break;
        }

        for (int a = -115; a < -106; a++) {
            A[245] = (byte) a;
            if (sha1_32(A) == 209557828) break;
        }

        for (int a = 111; a < 119; a++) {
            A[246] = (byte) a;
            if (sha1_32(A) == 30976327) break;
        }

        for (int a = -72; a < -60; a++) {
            A[247] = (byte) a;
            if (sha1_32(A) == 1513769076) break;
        }

        for (int a = -83; a < -66; a++) {
            A[248] = (byte) a;
            if (sha1_32(A) == -1660604758) break;
        }

        for (int a = 17; a < 38; a++) {
            A[249] = (byte) a;
            if (sha1_32(A) == -2105267323) break;
        }

        for (int a = -95; a < -69; a++) {
            A[250] = (byte) a;
            if (sha1_32(A) == 239368520) break;
        }

        for (int a = -78; a < -57; a++) {
            A[251] = (byte) a;
            if (sha1_32(A) == -253853049) break;
        }

        for (int a = -69; a < -49; a++) {
            A[252] = (byte) a;
            if (sha1_32(A) == -2039635214) break;
        }

        for (int a = -113; a < -91; a++) {
            A[253] = (byte) a;
            if (sha1_32(A) == 92372334) break;
        }

        for (int a = -61; a < -48; a++) {
            A[254] = (byte) a;
            if (sha1_32(A) == -202124854) break;
        }

        for (int a = -2; a < 12; a++) {
            A[255] = (byte) a;
            if (sha1_32(A) == -404273274) break;
        }

        for (int a = -77; a < -58; a++) {
            A[256] = (byte) a;
            if (sha1_32(A) == -1981865115) break;
        }

        for (int a = -91; a < -73; a++) {
            A[257] = (byte) a;
            if (sha1_32(A) == 421623848) break;
        }

        for (int a = 61; a < 91; a++) {
            A[258] = (byte) a;
            if (sha1_32(A) == 1983515977) break;
        }

        for (int a = 1; a < 10; a++) {
            A[259] = (byte) a;
            if (sha1_32(A) == 100620679) break;
        }

        for (int a = -122; a < -111; a++) {
            A[260] = (byte) a;
            if (sha1_32(A) == -100867551) break;
        }

        for (int a = 116; a < 118; a++) {
            A[261] = (byte) a;
            // The range 116 to 117 gives two tries, 116 then 117. It works the same way as the
            // other two-value steps.
            if (sha1_32(A) == -878761243) break;
        }

        for (int a = 76; a < 88; a++) {
            A[262] = (byte) a;
            if (sha1_32(A) == 1938008148) break;
        }

        for (int a = -42; a < -28; a++) {
            A[263] = (byte) a;
            if (sha1_32(A) == 1327981143) break;
        }

        for (int a = 3; a < 20; a++) {
            A[264] = (byte) a;
            if (sha1_32(A) == -338836796) break;
        }

        for (int a = 115; a < 128; a++) {
            A[265] = (byte) a;
            if (sha1_32(A) == 1521339266) break;
        }

        for (int a = -61; a < -47; a++) {
            A[266] = (byte) a;
            if (sha1_32(A) == 398408797) break;
        }

        for (int a = 106; a < 128; a++) {
            A[267] = (byte) a;
            if (sha1_32(A) == 1947047611) break;
        }

        for (int a = -121; a < -103; a++) {
            A[268] = (byte) a;
            if (sha1_32(A) == -1043420530) break;
        }

        for (int a = -37; a < -24; a++) {
            A[269] = (byte) a;
            if (sha1_32(A) == -1437142277) break;
        }

        for (int a = -57; a < -43; a++) {
            A[270] = (byte) a;
            if (sha1_32(A) == 445987811) break;
        }

        for (int a = 57; a < 63; a++) {
            A[271] = (byte) a;
            if (sha1_32(A) == 646250954) break;
        }

        for (int a = -81; a < -78; a++) {
            A[272] = (byte) a;
            if (sha1_32(A) == 1226729380) break;
        }

        for (int a = 10; a < 18; a++) {
            A[273] = (byte) a;
            if (sha1_32(A) == 1502535860) break;
        }

        for (int a = 66; a < 76; a++) {
            A[274] = (byte) a;
            if (sha1_32(A) == 1578327229) break;
        }

        for (int a = 91; a < 107; a++) {
            A[275] = (byte) a;
            if (sha1_32(A) == -866343929) break;
        }

        for (int a = -85; a < -67; a++) {
            A[276] = (byte) a;
            if (sha1_32(A) == 1576442) break;
        }

        for (int a = -90; a < -73; a++) {
            A[277] = (byte) a;
            if (sha1_32(A) == 1007812473) break;
        }

        for (int a = -88; a < -79; a++) {
            A[278] = (byte) a;
            if (sha1_32(A) == 1197416021) break;
        }

        for (int a = 72; a < 90; a++) {
            A[279] = (byte) a;
            if (sha1_32(A) == -1091902837) break;
        }

        for (int a = 71; a < 89; a++) {
            A[280] = (byte) a;
            if (sha1_32(A) == -2062504204) break;
        }

        for (int a = 78; a < 97; a++) {
            A[281] = (byte) a;
            if (sha1_32(A) == -504197218) break;
        }

        for (int a = -69; a < -48; a++) {
            A[282] = (byte) a;
            if (sha1_32(A) == 1348956192) break;
        }

        for (int a = 40; a < 55; a++) {
            A[283] = (byte) a;
            if (sha1_32(A) == 1448622200) break;
        }

        for (int a = -42; a < -23; a++) {
            A[284] = (byte) a;
            if (sha1_32(A) == -259566646) break;
        }

        for (int a = -56; a < -37; a++) {
            A[285] = (byte) a;
            if (sha1_32(A) == 1926595081) break;
        }

        for (int a = 10; a < 31; a++) {
            A[286] = (byte) a;
            if (sha1_32(A) == 1838179882) break;
        }

        for (int a = -101; a < -86; a++) {
            A[287] = (byte) a;
            if (sha1_32(A) == 523556232) break;
        }

        for (int a = 18; a < 38; a++) {
            A[288] = (byte) a;
            if (sha1_32(A) == -108765722) break;
        }

        for (int a = 66; a < 82; a++) {
            A[289] = (byte) a;
            if (sha1_32(A) == 1821892231) break;
        }

        for (int a = 79; a < 97; a++) {
            A[290] = (byte) a;
            if (sha1_32(A) == 1899027842) break;
        }

        for (int a = -55; a < -33; a++) {
            A[291] = (byte) a;
            if (sha1_32(A) == -215102611) break;
        }

        for (int a = 108; a < 127; a++) {
            A[292] = (byte) a;
            if (sha1_32(A) == 1311833348) break;
        }

        for (int a = -8; a < 12; a++) {
            A[293] = (byte) a;
            if (sha1_32(A) == 1503111066) break;
        }

        for (int a = 51; a < 66; a++) {
            A[294] = (byte) a;
            if (sha1_32(A) == -1416209660) break;
        }

        for (int a = 96; a < 117; a++) {
            A[295] = (byte) a;
            if (sha1_32(A) == -643053393) break;
        }

        for (int a = -58; a < -28; a++) {
            A[296] = (byte) a;
            if (sha1_32(A) == -653763740) break;
        }

        for (int a = -95; a < -68; a++) {
            A[297] = (byte) a;
            if (sha1_32(A) == 1136104888) break;
        }

        for (int a = -114; a < -90; a++) {
            A[298] = (byte) a;
            if (sha1_32(A) == 1327281220) break;
        }

        for (int a = 89; a < 104; a++) {
            A[299] = (byte) a;
            if (sha1_32(A) == 1918417906) break;
        }

        for (int a = -89; a < -73; a++) {
            A[300] = (byte) a;
            if (sha1_32(A) == -1022991137) break;
        }

        for (int a = 101; a < 128; a++) {
            A[301] = (byte) a;
            if (sha1_32(A) == -141594013) break;
        }

        for (int a = -94; a < -71; a++) {
            A[302] = (byte) a;
            if (sha1_32(A) == 910562825) break;
        }

        for (int a = -128; a < -111; a++) {
            A[303] = (byte) a;
            if (sha1_32(A) == -1857659641) break;
        }

        for (int a = 72; a < 91; a++) {
            A[304] = (byte) a;
            // Each step reads the array it writes into. Copying A to a new array between steps, or
            // hashing only a prefix, would change the input to SHA-1 and break the match against
            // these targets.
            if (sha1_32(A) == 346338906) break;
        }

        for (int a = -122; a < -93; a++) {
            A[305] = (byte) a;
            if (sha1_32(A) == -1064008923) break;
        }

        for (int a = -78; a < -73; a++) {
            A[306] = (byte) a;
            if (sha1_32(A) == 961431797) break;
        }

        for (int a = 21; a < 42; a++) {
            A[307] = (byte) a;
            if (sha1_32(A) == -1462059990) break;
        }

        for (int a = 33; a < 50; a++) {
            A[308] = (byte) a;
            if (sha1_32(A) == -1198472362) break;
        }

        for (int a = -84; a < -68; a++) {
            A[309] = (byte) a;
            if (sha1_32(A) == 635239866) break;
        }

        for (int a = -50; a < -26; a++) {
            A[310] = (byte) a;
            if (sha1_32(A) == -1155905120) break;
        }

        for (int a = -117; a < -108; a++) {
            A[311] = (byte) a;
            if (sha1_32(A) == -2116615153) break;
        }

        for (int a = 3; a < 29; a++) {
            A[312] = (byte) a;
            if (sha1_32(A) == 946071253) break;
        }

        for (int a = -102; a < -73; a++) {
            A[313] = (byte) a;
            if (sha1_32(A) == 1782464817) break;
        }

        for (int a = 113; a < 128; a++) {
            A[314] = (byte) a;
            if (sha1_32(A) == -1462041771) break;
        }

        for (int a = -28; a < -20; a++) {
            A[315] = (byte) a;
            if (sha1_32(A) == -2066660568) break;
        }

        for (int a = 60; a < 70; a++) {
            A[316] = (byte) a;
            if (sha1_32(A) == -2082433826) break;
        }

        for (int a = 113; a < 128; a++) {
            A[317] = (byte) a;
            if (sha1_32(A) == -272352216) break;
        }

        for (int a = -128; a < -116; a++) {
            A[318] = (byte) a;
            if (sha1_32(A) == 282830862) break;
        }

        for (int a = -39; a < -21; a++) {
            A[319] = (byte) a;
            if (sha1_32(A) == -2062675809) break;
        }

        for (int a = 67; a < 87; a++) {
            A[320] = (byte) a;
            if (sha1_32(A) == -1559336240) break;
        }

        for (int a = 57; a < 65; a++) {
            A[321] = (byte) a;
            if (sha1_32(A) == -792841863) break;
        }

        for (int a = 118; a < 125; a++) {
            A[322] = (byte) a;
            if (sha1_32(A) == -1485031319) break;
        }

        for (int a = 61; a < 88; a++) {
            A[323] = (byte) a;
            if (sha1_32(A) == -1507050353) break;
        }

        for (int a = 13; a < 25; a++) {
            A[324] = (byte) a;
            if (sha1_32(A) == 2016230498) break;
        }

        for (int a = -127; a < -115; a++) {
            A[325] = (byte) a;
            if (sha1_32(A) == -324494396) break;
        }

        for (int a = 102; a < 118; a++) {
            A[326] = (byte) a;
            if (sha1_32(A) == -1231461085) break;
        }

        for (int a = 33; a < 61; a++) {
            A[327] = (byte) a;
            if (sha1_32(A) == 455598219) break;
        }

        for (int a = 58; a < 69; a++) {
            A[328] = (byte) a;
            if (sha1_32(A) == -801509986) break;
        }

        for (int a = -12; a < 8; a++) {
            A[329] = (byte) a;
            if (sha1_32(A) == -1363158689) break;
        }

        for (int a = -41; a < -33; a++) {
            A[330] = (byte) a;
            if (sha1_32(A) == 1586470260) break;
        }

        for (int a = -76; a < -62; a++) {
            A[331] = (byte) a;
            if (sha1_32(A) == -1276197856) break;
        }

        for (int a = 7; a < 29; a++) {
            A[332] = (byte) a;
            if (sha1_32(A) == -1612823821) break;
        }

        for (int a = -110; a < -84; a++) {
            A[333] = (byte) a;
            if (sha1_32(A) == -1751003531) break;
        }

        for (int a = 98; a < 118; a++) {
            A[334] = (byte) a;
            if (sha1_32(A) == -30953354) break;
        }

        for (int a = 21; a < 42; a++) {
            A[335] = (byte) a;
            if (sha1_32(A) == 1771928713) break;
        }

        for (int a = 107; a < 128; a++) {
            A[336] = (byte) a;
            if (sha1_32(A) == -1842109368) break;
        }

        for (int a = -118; a < -92; a++) {
            A[337] = (byte) a;
            if (sha1_32(A) == -657090320) break;
        }

        for (int a = -37; a < -25; a++) {
            A[338] = (byte) a;
            if (sha1_32(A) == -1446340560) break;
        }

        for (int a = 116; a < 126; a++) {
            A[339] = (byte) a;
            if (sha1_32(A) == 1894869116) break;
        }

        for (int a = -128; a < -119; a++) {
            A[340] = (byte) a;
            if (sha1_32(A) == -938127581) break;
        }

        for (int a = -127; a < -111; a++) {
            A[341] = (byte) a;
            if (sha1_32(A) == 2069485260) break;
        }

        for (int a = -29; a < -9; a++) {
            A[342] = (byte) a;
            if (sha1_32(A) == 620702733) break;
        }

        for (int a = 30; a < 54; a++) {
            A[343] = (byte) a;
            if (sha1_32(A) == 49668892) break;
        }

        for (int a = -117; a < -95; a++) {
            A[344] = (byte) a;
            if (sha1_32(A) == 1312218406) break;
        }

        for (int a = -81; a < -57; a++) {
            A[345] = (byte) a;
            if (sha1_32(A) == -1132852733) break;
        }

        for (int a = 1; a < 24; a++) {
            A[346] = (byte) a;
            if (sha1_32(A) == 762047751) break;
        }

        for (int a = -54; a < -34; a++) {
            A[347] = (byte) a;
            if (sha1_32(A) == 28291956) break;
        }

        for (int a = 103; a < 122; a++) {
            A[348] = (byte) a;
            if (sha1_32(A) == -1074506134) break;
        }

        for (int a = 110; a < 128; a++) {
            A[349] = (byte) a;
            if (sha1_32(A) == -163104462) break;
        }

        for (int a = -102; a < -77; a++) {
            A[350] = (byte) a;
            if (sha1_32(A) == -1032526093) break;
        }

        for (int a = -60; a < -52; a++) {
            A[351] = (byte) a;
            if (sha1_32(A) == -747139174) break;
        }

        for (int a = -128; a < -107; a++) {
            A[352] = (byte) a;
            if (sha1_32(A) == -424070731) break;
        }

        for (int a = 84; a < 99; a++) {
            A[353] = (byte) a;
            if (sha1_32(A) == -566546630) break;
        }

        for (int a = 50; a < 68; a++) {
            A[354] = (byte) a;
            if (sha1_32(A) == -897423970) break;
        }

        for (int a = 65; a < 85; a++) {
            A[355] = (byte) a;
            if (sha1_32(A) == -334538713) break;
        }

        for (int a = -15; a < 1; a++) {
            A[356] = (byte) a;
            if (sha1_32(A) == 316279190) break;
        }

        for (int a = -68; a < -41; a++) {
            A[357] = (byte) a;
            if (sha1_32(A) == -365826211) break;
        }

        for (int a = 99; a < 117; a++) {
            A[358] = (byte) a;
            if (sha1_32(A) == 1282545654) break;
        }

        for (int a = -81; a < -73; a++) {
            A[359] = (byte) a;
            if (sha1_32(A) == 1672333911) break;
        }

        for (int a = 40; a < 46; a++) {
            A[360] = (byte) a;
            if (sha1_32(A) == -1164755283) break;
        }

        for (int a = -29; a < -11; a++) {
            A[361] = (byte) a;
            if (sha1_32(A) == -1657055165) break;
        }

        for (int a = 38; a < 50; a++) {
            A[362] = (byte) a;
            if (sha1_32(A) == -206582758) break;
        }

        for (int a = -128; a < -126; a++) {
            A[363] = (byte) a;
            // The range -128 to -127 holds just the two lowest byte values. After the loop, A[363]
            // is one of those two, whether or not a match occurred.
            if (sha1_32(A) == 1912707651) break;
        }

        for (int a = -18; a < 5; a++) {
            A[364] = (byte) a;
            if (sha1_32(A) == -1228165892) break;
        }

        for (int a = -18; a < 5; a++) {
            A[365] = (byte) a;
            if (sha1_32(A) == 1798800213) break;
        }

        for (int a = -85; a < -75; a++) {
            A[366] = (byte) a;
            if (sha1_32(A) == 651695769) break;
        }

        for (int a = 11; a < 28; a++) {
            A[367] = (byte) a;
            if (sha1_32(A) == 1061005518) break;
        }

        for (int a = 64; a < 87; a++) {
            A[368] = (byte) a;
            if (sha1_32(A) == -132680783) break;
        }

        for (int a = 51; a < 74; a++) {
            A[369] = (byte) a;
            if (sha1_32(A) == 1225009954) break;
        }

        for (int a = 62; a < 76; a++) {
            A[370] = (byte) a;
            if (sha1_32(A) == 462998158) break;
        }

        for (int a = 36; a < 53; a++) {
            A[371] = (byte) a;
            if (sha1_32(A) == 482092989) break;
        }

        for (int a = -24; a < -9; a++) {
            A[372] = (byte) a;
            if (sha1_32(A) == 266999719) break;
        }

        for (int a = -4; a < 12; a++) {
            A[373] = (byte) a;
            if (sha1_32(A) == 2115665527) break;
        }

        for (int a = 90; a < 99; a++) {
            A[374] = (byte) a;
            if (sha1_32(A) == -220243424) break;
        }

        for (int a = 98; a < 106; a++) {
            A[375] = (byte) a;
            if (sha1_32(A) == 556173409) break;
        }

        for (int a = 65; a < 94; a++) {
            A[376] = (byte) a;
            if (sha1_32(A) == 292485353) break;
        }

        for (int a = 26; a < 50; a++) {
            A[377] = (byte) a;
            if (sha1_32(A) == 232913556) break;
        }

        for (int a = 3; a < 18; a++) {
            A[378] = (byte) a;
            if (sha1_32(A) == -1701615066) break;
        }

        for (int a = -25; a < -2; a++) {
            A[379] = (byte) a;
            if (sha1_32(A) == -531435731) break;
        }

        for (int a = -29; a < -21; a++) {
            A[380] = (byte) a;
            if (sha1_32(A) == -469628291) break;
        }

        for (int a = -62; a < -34; a++) {
            A[381] = (byte) a;
            if (sha1_32(A) == 1162995488) break;
        }

        for (int a = -5; a < 21; a++) {
            A[382] = (byte) a;
            if (sha1_32(A) == 1872994376) break;
        }

        for (int a = -116; a < -98; a++) {
            A[383] = (byte) a;
            if (sha1_32(A) == 982660724) break;
        }

        for (int a = -44; a < -17; a++) {
            A[384] = (byte) a;
            if (sha1_32(A) == 897901477) break;
        }

        for (int a = 23; a < 41; a++) {
            A[385] = (byte) a;
            if (sha1_32(A) == 59043859) break;
        }

        for (int a = -73; a < -50; a++) {
            A[386] = (byte) a;
            if (sha1_32(A) == -1151136824) break;
        }

        for (int a = -43; a < -31; a++) {
            A[387] = (byte) a;
            if (sha1_32(A) == -617975678) break;
        }

        for (int a = 79; a < 102; a++) {
            A[388] = (byte) a;
            if (sha1_32(A) == -1361297286) break;
        }

        for (int a = -27; a < -16; a++) {
            A[389] = (byte) a;
            if (sha1_32(A) == 232025134) break;
        }

        for (int a = 2; a < 16; a++) {
            A[390] = (byte) a;
            if (sha1_32(A) == -1663830773) break;
        }

        for (int a = 49; a < 61; a++) {
            A[391] = (byte) a;
            if (sha1_32(A) == -1897629868) break;
        }

        for (int a = 103; a < 109; a++) {
            A[392] = (byte) a;
            if (sha1_32(A) == 669859458) break;
        }

        for (int a = -40; a < -20; a++) {
            A[393] = (byte) a;
            if (sha1_32(A) == -859728731) break;
        }

        for (int a = -56; a < -41; a++) {
            A[394] = (byte) a;
            if (sha1_32(A) == -1576361333) break;
        }

        for (int a = -54; a < -50; a++) {
            A[395] = (byte) a;
            if (sha1_32(A) == -1983942954) break;
        }

        for (int a = 14; a < 24; a++) {
            A[396] = (byte) a;
            if (sha1_32(A) == -395090226) break;
        }

        for (int a = -113; a < -100; a++) {
            A[397] = (byte) a;
            if (sha1_32(A) == 823752754) break;
        }

        for (int a = 82; a < 100; a++) {
            A[398] = (byte) a;
            if (sha1_32(A) == 58916161) break;
        }

        for (int a = -83; a < -64; a++) {
            A[399] = (byte) a;
            if (sha1_32(A) == -776065365) break;
        }

        for (int a = -34; a < -23; a++) {
            A[400] = (byte) a;
            if (sha1_32(A) == 1248971886) break;
        }

        for (int a = 82; a < 105; a++) {
            A[401] = (byte) a;
            if (sha1_32(A) == 1338546639) break;
        }

        for (int a = -7; a < 12; a++) {
            A[402] = (byte) a;
            if (sha1_32(A) == -380249237) break;
        }

        for (int a = -67; a < -55; a++) {
            A[403] = (byte) a;
            if (sha1_32(A) == 865584806) break;
        }

        for (int a = -93; a < -85; a++) {
            A[404] = (byte) a;
            if (sha1_32(A) == 1486755318) break;
        }

        for (int a = -49; a < -39; a++) {
            A[405] = (byte) a;
            if (sha1_32(A) == -1850180077) break;
        }

        for (int a = 49; a < 73; a++) {
            A[406] = (byte) a;
            if (sha1_32(A) == 1660460081) break;
        }

        for (int a = 7; a < 27; a++) {
            A[407] = (byte) a;
            if (sha1_32(A) == 1661923450) break;
        }

        for (int a = -47; a < -29; a++) {
            A[408] = (byte) a;
            if (sha1_32(A) == -1658551970) break;
        }

        for (int a = -6; a < 14; a++) {
            A[409] = (byte) a;
            if (sha1_32(A) == -1658551970) break;
        }

        for (int a = -78; a < -66; a++) {
            A[410] = (byte) a;
            if (sha1_32(A) == 2093191944) break;
        }

        for (int a = -31; a < -4; a++) {
            A[411] = (byte) a;
            if (sha1_32(A) == -1435402810) break;
        }

        for (int a = -47; a < -31; a++) {
            A[412] = (byte) a;
            if (sha1_32(A) == 1328876977) break;
        }

        for (int a = 101; a < 128; a++) {
            A[413] = (byte) a;
            if (sha1_32(A) == 467637636) break;
        }

        for (int a = -49; a < -31; a++) {
            A[414] = (byte) a;
            if (sha1_32(A) == 1598407436) break;
        }

        for (int a = -49; a < -32; a++) {
            A[415] = (byte) a;
            if (sha1_32(A) == -737540387) break;
        }

        for (int a = 55; a < 67; a++) {
            A[416] = (byte) a;
            if (sha1_32(A) == -370060036) break;
        }

        for (int a = -27; a < -8; a++) {
            A[417] = (byte) a;
            if (sha1_32(A) == -485530327) break;
        }

        for (int a = 15; a < 39; a++) {
            A[418] = (byte) a;
            if (sha1_32(A) == -1329246574) break;
        }

        for (int a = 51; a < 72; a++) {
            A[419] = (byte) a;
            if (sha1_32(A) == 717061120) break;
        }

        for (int a = -88; a < -73; a++) {
            A[420] = (byte) a;
            if (sha1_32(A) == 2025481137) break;
        }

        for (int a = -40; a < -18; a++) {
            A[421] = (byte) a;
            if (sha1_32(A) == 744651915) break;
        }

        for (int a = -30; a < -15; a++) {
            A[422] = (byte) a;
            if (sha1_32(A) == -312144935) break;
        }

        for (int a = -110; a < -103; a++) {
            A[423] = (byte) a;
            if (sha1_32(A) == -818347338) break;
        }

        for (int a = 41; a < 59; a++) {
            A[424] = (byte) a;
            if (sha1_32(A) == -1520926810) break;
        }

        for (int a = 46; a < 74; a++) {
            A[425] = (byte) a;
            if (sha1_32(A) == -1331310333) break;
        }

        for (int a = -33; a < -21; a++) {
            A[426] = (byte) a;
            if (sha1_32(A) == 799092023) break;
        }

        for (int a = 48; a < 63; a++) {
            A[427] = (byte) a;
            if (sha1_32(A) == 107774674) break;
        }

        for (int a = -18; a < -2; a++) {
            A[428] = (byte) a;
            if (sha1_32(A) == 1377191139) break;
        }

        for (int a = 93; a < 117; a++) {
            A[429] = (byte) a;
            if (sha1_32(A) == -1676573663) break;
        }

        for (int a = 15; a < 31; a++) {
            A[430] = (byte) a;
            if (sha1_32(A) == -831920170) break;
        }

        for (int a = -83; a < -62; a++) {
            A[431] = (byte) a;
            if (sha1_32(A) == -1549070843) break;
        }

        for (int a = 1; a < 19; a++) {
            A[432] = (byte) a;
            if (sha1_32(A) == 1045307294) break;
        }

        for (int a = -80; a < -67; a++) {
            A[433] = (byte) a;
            if (sha1_32(A) == -1918624308) break;
        }

        for (int a = 67; a < 75; a++) {
            A[434] = (byte) a;
            if (sha1_32(A) == 1668094749) break;
        }

        for (int a = -80; a < -66; a++) {
            A[435] = (byte) a;
            if (sha1_32(A) == -1653385640) break;
        }

        for (int a = 1; a < 22; a++) {
            A[436] = (byte) a;
            if (sha1_32(A) == -931924501) break;
        }

        for (int a = 113; a < 128; a++) {
            A[437] = (byte) a;
            if (sha1_32(A) == 418552050) break;
        }

        for (int a = 14; a < 34; a++) {
            A[438] = (byte) a;
            if (sha1_32(A) == -596324505) break;
        }

        for (int a = -109; a < -93; a++) {
            A[439] = (byte) a;
            if (sha1_32(A) == 924166947) break;
        }

        for (int a = -14; a < -5; a++) {
            A[440] = (byte) a;
            if (sha1_32(A) == -991269000) break;
        }

        for (int a = -47; a < -33; a++) {
            A[441] = (byte) a;
            if (sha1_32(A) == -791078697) break;
        }

        for (int a = -113; a < -91; a++) {
            A[442] = (byte) a;
            if (sha1_32(A) == 281548057) break;
        }

        for (int a = -5; a < 13; a++) {
            A[443] = (byte) a;
            if (sha1_32(A) == 860331434) break;
        }

        for (int a = 96; a < 102; a++) {
            A[444] = (byte) a;
            if (sha1_32(A) == 415165220) break;
        }

        for (int a = 93; a < 101; a++) {
            A[445] = (byte) a;
            if (sha1_32(A) == -1662140552) break;
        }

        for (int a = -100; a < -86; a++) {
            A[446] = (byte) a;
            if (sha1_32(A) == 815358229) break;
        }

        for (int a = 71; a < 77; a++) {
            A[447] = (byte) a;
            if (sha1_32(A) == -1579600946) break;
        }

        for (int a = -118; a < -111; a++) {
            A[448] = (byte) a;
            if (sha1_32(A) == -1323222263) break;
        }

        for (int a = 34; a < 44; a++) {
            A[449] = (byte) a;
            if (sha1_32(A) == 2010134301) break;
        }

        for (int a = 23; a < 45; a++) {
            A[450] = (byte) a;
            if (sha1_32(A) == -31168045) break;
        }

        for (int a = -126; a < -116; a++) {
            A[451] = (byte) a;
            if (sha1_32(A) == -373036959) break;
        }

        for (int a = 36; a < 61; a++) {
            A[452] = (byte) a;
            if (sha1_32(A) == 223925627) break;
        }

        for (int a = 53; a < 62; a++) {
            A[453] = (byte) a;
            if (sha1_32(A) == -220912926) break;
        }

        for (int a = -128; a < -110; a++) {
            A[454] = (byte) a;
            if (sha1_32(A) == 526330153) break;
        }

        for (int a = -56; a < -30; a++) {
            A[455] = (byte) a;
            if (sha1_32(A) == -125574231) break;
        }

        for (int a = -118; a < -103; a++) {
            A[456] = (byte) a;
            if (sha1_32(A) == -1049440669) break;
        }

        for (int a = 93; a < 111; a++) {
            A[457] = (byte) a;
            // The ascending order of candidates matters. If two values in one range happened to
            // share the 32-bit prefix, the smaller one would be kept, and later steps would hash
            // that choice.
            if (sha1_32(A) == -833625342) break;
        }

        for (int a = -62; a < -47; a++) {
            A[458] = (byte) a;
            if (sha1_32(A) == 1208913508) break;
        }

        for (int a = -90; a < -72; a++) {
            A[459] = (byte) a;
            if (sha1_32(A) == -1607589129) break;
        }

        for (int a = -107; a < -79; a++) {
            A[460] = (byte) a;
            if (sha1_32(A) == -1609392924) break;
        }

        for (int a = -58; a < -35; a++) {
            A[461] = (byte) a;
            if (sha1_32(A) == -1355214767) break;
        }

        for (int a = -128; a < -106; a++) {
            A[462] = (byte) a;
            if (sha1_32(A) == 397420150) break;
        }

        for (int a = -82; a < -60; a++) {
            A[463] = (byte) a;
            if (sha1_32(A) == -652615167) break;
        }

        for (int a = 4; a < 25; a++) {
            A[464] = (byte) a;
            if (sha1_32(A) == -536615705) break;
        }

        for (int a = -6; a < 1; a++) {
            A[465] = (byte) a;
            if (sha1_32(A) == -851016766) break;
        }

        for (int a = 71; a < 84; a++) {
            A[466] = (byte) a;
            if (sha1_32(A) == -1587494414) break;
        }

        for (int a = -59; a < -57; a++) {
            A[467] = (byte) a;
            if (sha1_32(A) == -417684881) break;
        }

        for (int a = -24; a < -9; a++) {
            A[468] = (byte) a;
            if (sha1_32(A) == 1220064663) break;
        }

        for (int a = -6; a < 19; a++) {
            A[469] = (byte) a;
            if (sha1_32(A) == 654095182) break;
        }

        for (int a = 110; a < 122; a++) {
            A[470] = (byte) a;
            if (sha1_32(A) == 2112458520) break;
        }

        for (int a = 91; a < 107; a++) {
            A[471] = (byte) a;
            if (sha1_32(A) == 1728804565) break;
        }

        for (int a = 69; a < 94; a++) {
            A[472] = (byte) a;
            if (sha1_32(A) == 1403457207) break;
        }

        for (int a = -36; a < -24; a++) {
            A[473] = (byte) a;
            if (sha1_32(A) == 1914104563) break;
        }

        for (int a = 83; a < 86; a++) {
            A[474] = (byte) a;
            if (sha1_32(A) == 1478988739) break;
        }

        for (int a = 49; a < 65; a++) {
            A[475] = (byte) a;
            if (sha1_32(A) == -1451847601) break;
        }

        for (int a = 43; a < 54; a++) {
            A[476] = (byte) a;
            if (sha1_32(A) == 652675664) break;
        }

        for (int a = -92; a < -77; a++) {
            A[477] = (byte) a;
            if (sha1_32(A) == -634030812) break;
        }

        for (int a = -117; a < -102; a++) {
            A[478] = (byte) a;
            if (sha1_32(A) == -1412992975) break;
        }

        for (int a = 90; a < 105; a++) {
            A[479] = (byte) a;
            if (sha1_32(A) == 1923690719) break;
        }

        for (int a = -75; a < -70; a++) {
            A[480] = (byte) a;
            if (sha1_32(A) == -1359050104) break;
        }

        for (int a = 42; a < 53; a++) {
            A[481] = (byte) a;
            if (sha1_32(A) == -1950428150) break;
        }

        for (int a = -19; a < -2; a++) {
            A[482] = (byte) a;
            if (sha1_32(A) == -355279966) break;
        }

        for (int a = 19; a < 36; a++) {
            A[483] = (byte) a;
            if (sha1_32(A) == -1078154041) break;
        }

        for (int a = 100; a < 107; a++) {
            A[484] = (byte) a;
            if (sha1_32(A) == -912167042) break;
        }

        for (int a = 109; a < 121; a++) {
            A[485] = (byte) a;
            if (sha1_32(A) == -627782258) break;
        }

        for (int a = 106; a < 128; a++) {
            A[486] = (byte) a;
            if (sha1_32(A) == -1704948837) break;
        }

        for (int a = 70; a < 91; a++) {
            A[487] = (byte) a;
            if (sha1_32(A) == -597852226) break;
        }

        for (int a = 71; a < 85; a++) {
            A[488] = (byte) a;
            if (sha1_32(A) == -972039351) break;
        }

        for (int a = -38; a < -26; a++) {
            A[489] = (byte) a;
            if (sha1_32(A) == -1131961855) break;
        }

        for (int a = -88; a < -58; a++) {
            A[490] = (byte) a;
            if (sha1_32(A) == 56549823) break;
        }

        for (int a = 11; a < 17; a++) {
            A[491] = (byte) a;
            if (sha1_32(A) == -319458337) break;
        }

        for (int a = 112; a < 120; a++) {
            A[492] = (byte) a;
            if (sha1_32(A) == 795296032) break;
        }

        for (int a = -12; a < 6; a++) {
            A[493] = (byte) a;
            if (sha1_32(A) == 503685448) break;
        }

        for (int a = -35; a < -23; a++) {
            A[494] = (byte) a;
            if (sha1_32(A) == 1840398286) break;
        }

        for (int a = 103; a < 127; a++) {
            A[495] = (byte) a;
            if (sha1_32(A) == -306795725) break;
        }

        for (int a = 27; a < 35; a++) {
            A[496] = (byte) a;
            if (sha1_32(A) == -2138810360) break;
        }

        for (int a = 57; a < 73; a++) {
            A[497] = (byte) a;
            if (sha1_32(A) == -637585910) break;
        }

        for (int a = -73; a < -55; a++) {
            A[498] = (byte) a;
            if (sha1_32(A) == 536946588) break;
        }

        for (int a = -128; a < -115; a++) {
            A[499] = (byte) a;
            if (sha1_32(A) == -1928268223) break;
        }

        for (int a = -22; a < -17; a++) {
            A[500] = (byte) a;
            if (sha1_32(A) == -1373625246) break;
        }

        for (int a = -112; a < -101; a++) {
            A[501] = (byte) a;
            if (sha1_32(A) == 527475851) break;
        }

        for (int a = -119; a < -102; a++) {
            A[502] = (byte) a;
            if (sha1_32(A) == 251457103) break;
        }

        for (int a = 0; a < 11; a++) {
            A[503] = (byte) a;
            if (sha1_32(A) == -649014744) break;
        }

        for (int a = 104; a < 119; a++) {
            A[504] = (byte) a;
            if (sha1_32(A) == 1021257469) break;
        }

        for (int a = -123; a < -108; a++) {
            A[505] = (byte) a;
            if (sha1_32(A) == -1242091666) break;
        }

        for (int a = 72; a < 84; a++) {
            A[506] = (byte) a;
            if (sha1_32(A) == -562443773) break;
        }

        for (int a = -63; a < -45; a++) {
            A[507] = (byte) a;
            if (sha1_32(A) == -1113993408) break;
        }

        for (int a = -60; a < -38; a++) {
            A[508] = (byte) a;
            if (sha1_32(A) == 1653474165) break;
        }

        for (int a = -8; a < 0; a++) {
            A[509] = (byte) a;
            if (sha1_32(A) == 113364570) break;
        }

        for (int a = 52; a < 73; a++) {
            A[510] = (byte) a;
            if (sha1_32(A) == 1986047607) break;
        }

        for (int a = 96; a < 110; a++) {
            A[511] = (byte) a;
            if (sha1_32(A) == 1886789858) break;
        }

        for (int a = 54; a < 70; a++) {
            A[512] = (byte) a;
            if (sha1_32(A) == -1056469150) break;
        }

        for (int a = 70; a < 91; a++) {
            A[513] = (byte) a;
            if (sha1_32(A) == -28053073) break;
        }

        for (int a = -62; a < -61; a++) {
            // The loop runs exactly once, a = -62, because the bound -61 is exclusive. A[514]
            // becomes -62 whether or not the hash matches, and the break only ends a loop that was
            // already finishing.
            A[514] = (byte) a;
            if (sha1_32(A) == 1183854563) break;
        }

        for (int a = -14; a < 8; a++) {
            A[515] = (byte) a;
            if (sha1_32(A) == -1924102623) break;
        }

        for (int a = 106; a < 123; a++) {
            A[516] = (byte) a;
            if (sha1_32(A) == -566660375) break;
        }

        for (int a = 43; a < 56; a++) {
            A[517] = (byte) a;
            if (sha1_32(A) == -1353364091) break;
        }

        for (int a = 103; a < 120; a++) {
            A[518] = (byte) a;
            if (sha1_32(A) == 1983462024) break;
        }

        for (int a = 6; a < 17; a++) {
            A[519] = (byte) a;
            if (sha1_32(A) == 1091174156) break;
        }

        for (int a = -28; a < -8; a++) {
            A[520] = (byte) a;
            if (sha1_32(A) == 255704454) break;
        }

        for (int a = -96; a < -78; a++) {
            A[521] = (byte) a;
            if (sha1_32(A) == -1200311759) break;
        }

        for (int a = 56; a < 77; a++) {
            A[522] = (byte) a;
            if (sha1_32(A) == 2105338809) break;
        }

        for (int a = -111; a < -104; a++) {
            A[523] = (byte) a;
            if (sha1_32(A) == -1118385645) break;
        }

        for (int a = 86; a < 106; a++) {
            A[524] = (byte) a;
            if (sha1_32(A) == -742035212) break;
        }

        for (int a = -6; a < 0; a++) {
            A[525] = (byte) a;
            if (sha1_32(A) == 1609973383) break;
        }

        for (int a = -39; a < -31; a++) {
            A[526] = (byte) a;
            if (sha1_32(A) == -1030058116) break;
        }

        for (int a = 11; a < 29; a++) {
            A[527] = (byte) a;
            if (sha1_32(A) == 1357220507) break;
        }

        for (int a = -104; a < -84; a++) {
            A[528] = (byte) a;
            if (sha1_32(A) == 479674090) break;
        }

        for (int a = -117; a < -108; a++) {
            A[529] = (byte) a;
            if (sha1_32(A) == 42932466) break;
        }

        for (int a = 46; a < 64; a++) {
            A[530] = (byte) a;
            if (sha1_32(A) == -1112435091) break;
        }

        for (int a = 49; a < 65; a++) {
            A[531] = (byte) a;
            if (sha1_32(A) == -2118373005) break;
        }

        for (int a = 81; a < 96; a++) {
            A[532] = (byte) a;
            if (sha1_32(A) == -1549978978) break;
        }

        for (int a = -128; a < -116; a++) {
            A[533] = (byte) a;
            if (sha1_32(A) == 114148572) break;
        }

        for (int a = -35; a < -16; a++) {
            A[534] = (byte) a;
            if (sha1_32(A) == 930785228) break;
        }

        for (int a = 98; a < 118; a++) {
            A[535] = (byte) a;
            if (sha1_32(A) == -297879540) break;
        }

        for (int a = -72; a < -52; a++) {
            A[536] = (byte) a;
            if (sha1_32(A) == -2021680875) break;
        }

        for (int a = -125; a < -113; a++) {
            A[537] = (byte) a;
            if (sha1_32(A) == -953984774) break;
        }

        for (int a = -92; a < -87; a++) {
            A[538] = (byte) a;
            if (sha1_32(A) == -1293769683) break;
        }

        for (int a = -128; a < -118; a++) {
            A[539] = (byte) a;
            if (sha1_32(A) == -2044222724) break;
        }

        for (int a = -93; a < -79; a++) {
            A[540] = (byte) a;
            if (sha1_32(A) == 1367443477) break;
        }

        for (int a = 108; a < 128; a++) {
            A[541] = (byte) a;
            if (sha1_32(A) == -1568107796) break;
        }

        for (int a = 121; a < 124; a++) {
            A[542] = (byte) a;
            if (sha1_32(A) == 2068235487) break;
        }

        for (int a = -84; a < -72; a++) {
            A[543] = (byte) a;
            if (sha1_32(A) == -1042788035) break;
        }

        for (int a = 76; a < 92; a++) {
            A[544] = (byte) a;
            if (sha1_32(A) == 972707596) break;
        }

        for (int a = -70; a < -47; a++) {
            A[545] = (byte) a;
            if (sha1_32(A) == -1958399788) break;
        }

        for (int a = -90; a < -78; a++) {
            A[546] = (byte) a;
            if (sha1_32(A) == -1298410005) break;
        }

        for (int a = -94; a < -78; a++) {
            A[547] = (byte) a;
            if (sha1_32(A) == 1934861112) break;
        }

        for (int a = -35; a < -29; a++) {
            A[548] = (byte) a;
            if (sha1_32(A) == 1046367242) break;
        }

        for (int a = 39; a < 58; a++) {
            A[549] = (byte) a;
            if (sha1_32(A) == 677762660) break;
        }

        for (int a = -94; a < -82; a++) {
            A[550] = (byte) a;
            if (sha1_32(A) == -675666330) break;
        }

        for (int a = 28; a < 38; a++) {
            A[551] = (byte) a;
            if (sha1_32(A) == 2097237870) break;
        }

        for (int a = 25; a < 47; a++) {
            A[552] = (byte) a;
            if (sha1_32(A) == -996100531) break;
        }

        for (int a = 76; a < 80; a++) {
            A[553] = (byte) a;
            if (sha1_32(A) == -1643912075) break;
        }

        for (int a = -70; a < -48; a++) {
            A[554] = (byte) a;
            if (sha1_32(A) == -1785736147) break;
        }

        for (int a = 105; a < 110; a++) {
            A[555] = (byte) a;
            if (sha1_32(A) == 1424438691) break;
        }

        for (int a = -17; a < -7; a++) {
            A[556] = (byte) a;
            if (sha1_32(A) == -1403458031) break;
        }

        for (int a = -13; a < 4; a++) {
            A[557] = (byte) a;
            if (sha1_32(A) == 287151888) break;
        }

        for (int a = 31; a < 41; a++) {
            A[558] = (byte) a;
            if (sha1_32(A) == -1159939210) break;
        }

        for (int a = 17; a < 33; a++) {
            A[559] = (byte) a;
            if (sha1_32(A) == -1552282000) break;
        }

        for (int a = 59; a < 74; a++) {
            A[560] = (byte) a;
            if (sha1_32(A) == 1262048173) break;
        }

        for (int a = -62; a < -41; a++) {
            A[561] = (byte) a;
            if (sha1_32(A) == -364396536) break;
        }

        for (int a = 39; a < 57; a++) {
            A[562] = (byte) a;
            if (sha1_32(A) == 1304143925) break;
        }

        for (int a = 116; a < 123; a++) {
            A[563] = (byte) a;
            if (sha1_32(A) == 865969410) break;
        }

        for (int a = 39; a < 64; a++) {
            A[564] = (byte) a;
            if (sha1_32(A) == -631872601) break;
        }

        for (int a = 103; a < 118; a++) {
            A[565] = (byte) a;
            if (sha1_32(A) == -2089540081) break;
        }

        for (int a = 77; a < 96; a++) {
            A[566] = (byte) a;
            if (sha1_32(A) == -249525280) break;
        }

        for (int a = 41; a < 58; a++) {
            A[567] = (byte) a;
            if (sha1_32(A) == -2106768208) break;
        }

        for (int a = 112; a < 128; a++) {
            A[568] = (byte) a;
            if (sha1_32(A) == -239731132) break;
        }

        for (int a = 12; a < 28; a++) {
            A[569] = (byte) a;
            if (sha1_32(A) == 844914425) break;
        }

        for (int a = 11; a < 30; a++) {
            A[570] = (byte) a;
            if (sha1_32(A) == 753829835) break;
        }

        for (int a = -113; a < -86; a++) {
            A[571] = (byte) a;
            // With 27 candidates, -113 through -87, this step can cost up to 27 digests. Combined
            // with the 571 bytes before it, that is a large part of the method's total time.
            if (sha1_32(A) == -1042312459) break;
        }

        for (int a = 122; a < 128; a++) {
            A[572] = (byte) a;
            if (sha1_32(A) == 1697116491) break;
        }

        for (int a = 23; a < 38; a++) {
            A[573] = (byte) a;
            if (sha1_32(A) == -346829608) break;
        }

        for (int a = -57; a < -34; a++) {
            A[574] = (byte) a;
            if (sha1_32(A) == -430116757) break;
        }

        for (int a = -106; a < -90; a++) {
            A[575] = (byte) a;
            if (sha1_32(A) == -362713912) break;
        }

        for (int a = 93; a < 108; a++) {
            A[576] = (byte) a;
            if (sha1_32(A) == 1623460630) break;
        }

        for (int a = 88; a < 110; a++) {
            A[577] = (byte) a;
            if (sha1_32(A) == -547536286) break;
        }

        for (int a = 66; a < 91; a++) {
            A[578] = (byte) a;
            if (sha1_32(A) == -1737324741) break;
        }

        for (int a = 113; a < 128; a++) {
            A[579] = (byte) a;
            if (sha1_32(A) == -520484954) break;
        }

        for (int a = 8; a < 16; a++) {
            A[580] = (byte) a;
            if (sha1_32(A) == 515361450) break;
        }

        for (int a = -123; a < -114; a++) {
            A[581] = (byte) a;
            if (sha1_32(A) == -617490117) break;
        }

        for (int a = -93; a < -85; a++) {
            A[582] = (byte) a;
            if (sha1_32(A) == -1675542403) break;
        }

        for (int a = -38; a < -24; a++) {
            A[583] = (byte) a;
            if (sha1_32(A) == -2123160720) break;
        }

        for (int a = -67; a < -54; a++) {
            A[584] = (byte) a;
            if (sha1_32(A) == 1161824004) break;
        }

        for (int a = -105; a < -87; a++) {
            A[585] = (byte) a;
            if (sha1_32(A) == -6556302) break;
        }

        for (int a = 2; a < 26; a++) {
            A[586] = (byte) a;
            if (sha1_32(A) == 617743488) break;
        }

        for (int a = -128; a < -113; a++) {
            A[587] = (byte) a;
            if (sha1_32(A) == -1418004522) break;
        }

        for (int a = 89; a < 110; a++) {
            A[588] = (byte) a;
            if (sha1_32(A) == -1896788203) break;
        }

        for (int a = -17; a < -7; a++) {
            A[589] = (byte) a;
            if (sha1_32(A) == -1466543249) break;
        }

        for (int a = -69; a < -47; a++) {
            A[590] = (byte) a;
            if (sha1_32(A) == 167508750) break;
        }

        for (int a = -29; a < -15; a++) {
            A[591] = (byte) a;
            if (sha1_32(A) == -1178885461) break;
        }

        for (int a = -53; a < -25; a++) {
            A[592] = (byte) a;
            if (sha1_32(A) == -1383306323) break;
        }

        for (int a = -52; a < -35; a++) {
            A[593] = (byte) a;
            if (sha1_32(A) == 1893848068) break;
        }

        for (int a = -64; a < -42; a++) {
            A[594] = (byte) a;
            if (sha1_32(A) == -981795435) break;
        }

        for (int a = 34; a < 49; a++) {
            A[595] = (byte) a;
            if (sha1_32(A) == 751013966) break;
        }

        for (int a = 34; a < 54; a++) {
            A[596] = (byte) a;
            if (sha1_32(A) == 294030676) break;
        }

        for (int a = 114; a < 122; a++) {
            A[597] = (byte) a;
            if (sha1_32(A) == 1116685057) break;
        }

        for (int a = 78; a < 91; a++) {
            A[598] = (byte) a;
            if (sha1_32(A) == 57452852) break;
        }

        for (int a = 65; a < 91; a++) {
            A[599] = (byte) a;
            if (sha1_32(A) == -1008338140) break;
        }

        for (int a = -128; a < -112; a++) {
            A[600] = (byte) a;
            if (sha1_32(A) == 1975421777) break;
        }

        for (int a = -102; a < -84; a++) {
            A[601] = (byte) a;
            if (sha1_32(A) == 2126971768) break;
        }

        for (int a = -71; a < -59; a++) {
            A[602] = (byte) a;
            if (sha1_32(A) == 557848576) break;
        }

        for (int a = 93; a < 118; a++) {
            A[603] = (byte) a;
            if (sha1_32(A) == 186962853) break;
        }

        for (int a = -67; a < -56; a++) {
            A[604] = (byte) a;
            if (sha1_32(A) == 938617976) break;
        }

        for (int a = 10; a < 38; a++) {
            A[605] = (byte) a;
            if (sha1_32(A) == 1833521032) break;
        }

        for (int a = -73; a < -58; a++) {
            A[606] = (byte) a;
            if (sha1_32(A) == -960258829) break;
        }

        for (int a = -77; a < -59; a++) {
            A[607] = (byte) a;
            if (sha1_32(A) == 1055704729) break;
        }

        for (int a = -69; a < -63; a++) {
            A[608] = (byte) a;
            if (sha1_32(A) == 272117109) break;
        }

        for (int a = -87; a < -60; a++) {
            A[609] = (byte) a;
            if (sha1_32(A) == 1349072277) break;
        }

        for (int a = 96; a < 97; a++) {
            // A single candidate, 96, is tried, so A[610] is always 96. The comparison has no
            // effect on the stored value.
            A[610] = (byte) a;
            if (sha1_32(A) == -1399393415) break;
        }

        for (int a = -54; a < -32; a++) {
            A[611] = (byte) a;
            if (sha1_32(A) == -1138025402) break;
        }

        for (int a = 5; a < 19; a++) {
            A[612] = (byte) a;
            if (sha1_32(A) == 1334597191) break;
        }

        for (int a = 77; a < 90; a++) {
            A[613] = (byte) a;
            if (sha1_32(A) == 1226482938) break;
        }

        for (int a = -80; a < -53; a++) {
            A[614] = (byte) a;
            if (sha1_32(A) == -267339090) break;
        }

        for (int a = -26; a < -11; a++) {
            A[615] = (byte) a;
            if (sha1_32(A) == 1673894942) break;
        }

        for (int a = -29; a < -12; a++) {
            A[616] = (byte) a;
            if (sha1_32(A) == -1574654130) break;
        }

        for (int a = 81; a < 105; a++) {
            A[617] = (byte) a;
            if (sha1_32(A) == 501930484) break;
        }

        for (int a = 56; a < 66; a++) {
            A[618] = (byte) a;
            if (sha1_32(A) == 1978984962) break;
        }

        for (int a = -102; a < -87; a++) {
            A[619] = (byte) a;
            if (sha1_32(A) == 1479637195) break;
        }

        for (int a = -78; a < -61; a++) {
            A[620] = (byte) a;
            if (sha1_32(A) == -1469678153) break;
        }

        for (int a = -108; a < -84; a++) {
            A[621] = (byte) a;
            if (sha1_32(A) == 1591269429) break;
        }

        for (int a = 35; a < 63; a++) {
            A[622] = (byte) a;
            if (sha1_32(A) == -1145134387) break;
        }

        for (int a = -83; a < -79; a++) {
            A[623] = (byte) a;
            if (sha1_32(A) == 718359037) break;
        }

        for (int a = 62; a < 80; a++) {
            A[624] = (byte) a;
            if (sha1_32(A) == -1650892400) break;
        }

        for (int a = 89; a < 107; a++) {
            A[625] = (byte) a;
            if (sha1_32(A) == -572180671) break;
        }

        for (int a = 76; a < 88; a++) {
            A[626] = (byte) a;
            if (sha1_32(A) == 917462646) break;
        }

        for (int a = 1; a < 5; a++) {
            A[627] = (byte) a;
            if (sha1_32(A) == 1750335730) break;
        }

        for (int a = 117; a < 128; a++) {
            A[628] = (byte) a;
            if (sha1_32(A) == 1812892211) break;
        }

        for (int a = -41; a < -14; a++) {
            A[629] = (byte) a;
            if (sha1_32(A) == -476395346) break;
        }

        for (int a = -21; a < -11; a++) {
            A[630] = (byte) a;
            if (sha1_32(A) == 1852026164) break;
        }

        for (int a = 96; a < 103; a++) {
            A[631] = (byte) a;
            if (sha1_32(A) == 539574625) break;
        }

        for (int a = -109; a < -108; a++) {
            // The only candidate is -109. A[609] through A[631] must already be set so the digest
            // computed here matches the buffer the later steps expect.
            A[632] = (byte) a;
            if (sha1_32(A) == 384363908) break;
        }

        for (int a = -85; a < -75; a++) {
            A[633] = (byte) a;
            if (sha1_32(A) == -306910756) break;
        }

        for (int a = -123; a < -94; a++) {
            A[634] = (byte) a;
            if (sha1_32(A) == 2031981186) break;
        }

        for (int a = -100; a < -79; a++) {
            A[635] = (byte) a;
            if (sha1_32(A) == -2003616497) break;
        }

        for (int a = -101; a < -84; a++) {
            A[636] = (byte) a;
            if (sha1_32(A) == 1543006398) break;
        }

        for (int a = 67; a < 79; a++) {
            A[637] = (byte) a;
            if (sha1_32(A) == -1005911986) break;
        }

        for (int a = -37; a < -22; a++) {
            A[638] = (byte) a;
            if (sha1_32(A) == -1783609728) break;
        }

        for (int a = -121; a < -109; a++) {
            A[639] = (byte) a;
            if (sha1_32(A) == -1197407393) break;
        }

        for (int a = 68; a < 75; a++) {
            A[640] = (byte) a;
            if (sha1_32(A) == 567970749) break;
        }

        for (int a = -65; a < -53; a++) {
            A[641] = (byte) a;
            if (sha1_32(A) == -900449568) break;
        }

        for (int a = 41; a < 69; a++) {
            A[642] = (byte) a;
            if (sha1_32(A) == -365918584) break;
        }

        for (int a = 92; a < 107; a++) {
            A[643] = (byte) a;
            if (sha1_32(A) == -1596029729) break;
        }

        for (int a = -35; a < -20; a++) {
            A[644] = (byte) a;
            if (sha1_32(A) == -1003864157) break;
        }

        for (int a = -49; a < -40; a++) {
            A[645] = (byte) a;
            if (sha1_32(A) == 620990611) break;
        }

        for (int a = -89; a < -59; a++) {
            A[646] = (byte) a;
            if (sha1_32(A) == -1158543901) break;
        }

        for (int a = -99; a < -98; a++) {
            // A single value, -99, is written to A[647]. The hash check runs but cannot change the
            // outcome.
            A[647] = (byte) a;
            if (sha1_32(A) == 51799708) break;
        }

        for (int a = 100; a < 115; a++) {
            A[648] = (byte) a;
            if (sha1_32(A) == -491081268) break;
        }

        for (int a = -117; a < -104; a++) {
            A[649] = (byte) a;
            if (sha1_32(A) == 1583692714) break;
        }

        for (int a = -101; a < -87; a++) {
            A[650] = (byte) a;
            if (sha1_32(A) == -129177528) break;
        }

        for (int a = 43; a < 57; a++) {
            A[651] = (byte) a;
            if (sha1_32(A) == 859318371) break;
        }

        for (int a = -97; a < -86; a++) {
            A[652] = (byte) a;
            if (sha1_32(A) == 434226246) break;
        }

        for (int a = 47; a < 65; a++) {
            A[653] = (byte) a;
            if (sha1_32(A) == -926094595) break;
        }

        for (int a = 67; a < 94; a++) {
            A[654] = (byte) a;
            if (sha1_32(A) == 1008785924) break;
        }

        for (int a = -113; a < -99; a++) {
            A[655] = (byte) a;
            if (sha1_32(A) == -1758349036) break;
        }

        for (int a = -116; a < -111; a++) {
            A[656] = (byte) a;
            if (sha1_32(A) == -1534182859) break;
        }

        for (int a = 76; a < 96; a++) {
            A[657] = (byte) a;
            if (sha1_32(A) == 429152554) break;
        }

        for (int a = 57; a < 67; a++) {
            A[658] = (byte) a;
            if (sha1_32(A) == 352599436) break;
        }

        for (int a = 44; a < 57; a++) {
            A[659] = (byte) a;
            if (sha1_32(A) == 1135374699) break;
        }

        for (int a = 32; a < 54; a++) {
            A[660] = (byte) a;
            if (sha1_32(A) == 1787897352) break;
        }

        for (int a = 105; a < 122; a++) {
            A[661] = (byte) a;
            if (sha1_32(A) == 925301968) break;
        }

        for (int a = -76; a < -58; a++) {
            A[662] = (byte) a;
            if (sha1_32(A) == -560350360) break;
        }

        for (int a = -59; a < -39; a++) {
            A[663] = (byte) a;
            if (sha1_32(A) == 1049823383) break;
        }

        for (int a = -62; a < -55; a++) {
            A[664] = (byte) a;
            if (sha1_32(A) == -1900073838) break;
        }

        for (int a = 14; a < 31; a++) {
            A[665] = (byte) a;
            if (sha1_32(A) == 1141966732) break;
        }

        for (int a = 121; a < 128; a++) {
            A[666] = (byte) a;
            if (sha1_32(A) == 1158329428) break;
        }

        for (int a = 121; a < 127; a++) {
            A[667] = (byte) a;
            if (sha1_32(A) == -1940104390) break;
        }

        for (int a = -128; a < -115; a++) {
            A[668] = (byte) a;
            if (sha1_32(A) == -2103384148) break;
        }

        for (int a = 11; a < 28; a++) {
            A[669] = (byte) a;
            if (sha1_32(A) == 1025421579) break;
        }

        for (int a = 32; a < 44; a++) {
            A[670] = (byte) a;
            if (sha1_32(A) == -1986932378) break;
        }

        for (int a = -107; a < -97; a++) {
            A[671] = (byte) a;
            if (sha1_32(A) == 1661904416) break;
        }

        for (int a = -64; a < -39; a++) {
            A[672] = (byte) a;
            if (sha1_32(A) == 980929132) break;
        }

        for (int a = -3; a < 15; a++) {
            A[673] = (byte) a;
            if (sha1_32(A) == -1855322360) break;
        }

        for (int a = 58; a < 67; a++) {
            A[674] = (byte) a;
            if (sha1_32(A) == 2046396397) break;
        }

        for (int a = 100; a < 108; a++) {
            A[675] = (byte) a;
            if (sha1_32(A) == -409285116) break;
        }

        for (int a = -50; a < -38; a++) {
            A[676] = (byte) a;
            if (sha1_32(A) == -294484120) break;
        }

        for (int a = -64; a < -48; a++) {
            A[677] = (byte) a;
            if (sha1_32(A) == 87849835) break;
        }

        for (int a = -78; a < -55; a++) {
            A[678] = (byte) a;
            if (sha1_32(A) == -1038529832) break;
        }

        for (int a = 75; a < 90; a++) {
            A[679] = (byte) a;
            if (sha1_32(A) == 1405521942) break;
        }

        for (int a = 17; a < 23; a++) {
            A[680] = (byte) a;
            if (sha1_32(A) == -2051941218) break;
        }

        for (int a = -26; a < -17; a++) {
            A[681] = (byte) a;
            if (sha1_32(A) == -1347322133) break;
        }

        for (int a = -48; a < -30; a++) {
            A[682] = (byte) a;
            if (sha1_32(A) == 157605156) break;
        }

        for (int a = 36; a < 54; a++) {
            A[683] = (byte) a;
            if (sha1_32(A) == -1432741932) break;
        }

        for (int a = 20; a < 35; a++) {
            A[684] = (byte) a;
            if (sha1_32(A) == -997652195) break;
        }

        for (int a = 99; a < 104; a++) {
            A[685] = (byte) a;
            if (sha1_32(A) == -780338581) break;
        }

        for (int a = -35; a < -7; a++) {
            A[686] = (byte) a;
            if (sha1_32(A) == -923772699) break;
        }

        for (int a = -115; a < -89; a++) {
            A[687] = (byte) a;
            if (sha1_32(A) == 2009412148) break;
        }

        for (int a = 45; a < 64; a++) {
            A[688] = (byte) a;
            if (sha1_32(A) == -1741544193) break;
        }

        for (int a = 18; a < 42; a++) {
            A[689] = (byte) a;
            if (sha1_32(A) == 1653369132) break;
        }

        for (int a = -85; a < -70; a++) {
            A[690] = (byte) a;
            if (sha1_32(A) == -570475674) break;
        }

        for (int a = 3; a < 23; a++) {
            A[691] = (byte) a;
            if (sha1_32(A) == 1928890695) break;
        }

        for (int a = 95; a < 123; a++) {
            A[692] = (byte) a;
            if (sha1_32(A) == -1344090368) break;
        }

        for (int a = -30; a < -9; a++) {
            A[693] = (byte) a;
            if (sha1_32(A) == -318827535) break;
        }

        for (int a = -26; a < -8; a++) {
            A[694] = (byte) a;
            if (sha1_32(A) == -1703140669) break;
        }

        for (int a = 101; a < 124; a++) {
            A[695] = (byte) a;
            if (sha1_32(A) == -1056233028) break;
        }

        for (int a = 48; a < 59; a++) {
            A[696] = (byte) a;
            if (sha1_32(A) == 563490572) break;
        }

        for (int a = 87; a < 104; a++) {
            A[697] = (byte) a;
            if (sha1_32(A) == -2003660938) break;
        }

        for (int a = 40; a < 67; a++) {
            A[698] = (byte) a;
            if (sha1_32(A) == -119815586) break;
        }

        for (int a = -25; a < -19; a++) {
            A[699] = (byte) a;
            if (sha1_32(A) == -1422754919) break;
        }

        for (int a = 59; a < 82; a++) {
            A[700] = (byte) a;
            if (sha1_32(A) == -1354033690) break;
        }

        for (int a = 62; a < 73; a++) {
            A[701] = (byte) a;
            if (sha1_32(A) == -1036932800) break;
        }

        for (int a = 61; a < 71; a++) {
            A[702] = (byte) a;
            if (sha1_32(A) == 2102449183) break;
        }

        for (int a = -59; a < -28; a++) {
            A[703] = (byte) a;
            // Thirty-one candidates, -59 through -29, are tried here. This is as wide as any range
            // in the method.
            if (sha1_32(A) == 583029101) break;
        }

        for (int a = 50; a < 56; a++) {
            A[704] = (byte) a;
            if (sha1_32(A) == 107580035) break;
        }

        for (int a = 56; a < 78; a++) {
            A[705] = (byte) a;
            if (sha1_32(A) == 48439191) break;
        }

        for (int a = 40; a < 50; a++) {
            A[706] = (byte) a;
            if (sha1_32(A) == 2089722934) break;
        }

        for (int a = 82; a < 96; a++) {
            A[707] = (byte) a;
            if (sha1_32(A) == -354513075) break;
        }

        for (int a = 26; a < 44; a++) {
            A[708] = (byte) a;
            if (sha1_32(A) == 1193711215) break;
        }

        for (int a = 29; a < 51; a++) {
            A[709] = (byte) a;
            if (sha1_32(A) == 2112498700) break;
        }

        for (int a = -55; a < -34; a++) {
            A[710] = (byte) a;
            if (sha1_32(A) == -545242501) break;
        }

        for (int a = 35; a < 66; a++) {
            A[711] = (byte) a;
            if (sha1_32(A) == 1799293765) break;
        }

        for (int a = 70; a < 82; a++) {
            A[712] = (byte) a;
            if (sha1_32(A) == 185522493) break;
        }

        for (int a = -7; a < 6; a++) {
            A[713] = (byte) a;
            if (sha1_32(A) == -1608120712) break;
        }

        for (int a = -111; a < -98; a++) {
            A[714] = (byte) a;
            if (sha1_32(A) == -1057749917) break;
        }

        for (int a = -26; a < 3; a++) {
            A[715] = (byte) a;
            if (sha1_32(A) == -640396195) break;
        }

        for (int a = -105; a < -102; a++) {
            A[716] = (byte) a;
            if (sha1_32(A) == -590001307) break;
        }

        for (int a = 38; a < 59; a++) {
            A[717] = (byte) a;
            if (sha1_32(A) == -538718731) break;
        }

        for (int a = -8; a < 2; a++) {
            A[718] = (byte) a;
            if (sha1_32(A) == 323214542) break;
        }

        for (int a = 22; a < 47; a++) {
            A[719] = (byte) a;
            if (sha1_32(A) == 1772777186) break;
        }

        for (int a = -123; a < -99; a++) {
            A[720] = (byte) a;
            if (sha1_32(A) == 1528423849) break;
        }

        for (int a = -39; a < -28; a++) {
            A[721] = (byte) a;
            if (sha1_32(A) == -1821908864) break;
        }

        for (int a = -119; a < -96; a++) {
            A[722] = (byte) a;
            if (sha1_32(A) == 1453462269) break;
        }

        for (int a = 99; a < 115; a++) {
            A[723] = (byte) a;
            if (sha1_32(A) == 1703864291) break;
        }

        for (int a = 113; a < 122; a++) {
            A[724] = (byte) a;
            if (sha1_32(A) == -260752783) break;
        }

        for (int a = -71; a < -58; a++) {
            A[725] = (byte) a;
            if (sha1_32(A) == 2084117076) break;
        }

        for (int a = 115; a < 128; a++) {
            A[726] = (byte) a;
            if (sha1_32(A) == 1090583079) break;
        }

        for (int a = -128; a < -107; a++) {
            A[727] = (byte) a;
            if (sha1_32(A) == -1131717830) break;
        }

        for (int a = 18; a < 39; a++) {
            A[728] = (byte) a;
            if (sha1_32(A) == 749562925) break;
        }

        for (int a = 89; a < 115; a++) {
            A[729] = (byte) a;
            if (sha1_32(A) == -278330960) break;
        }

        for (int a = -5; a < -1; a++) {
            A[730] = (byte) a;
            if (sha1_32(A) == -270384406) break;
        }

        for (int a = -104; a < -96; a++) {
            A[731] = (byte) a;
            if (sha1_32(A) == -1732291291) break;
        }

        for (int a = 84; a < 101; a++) {
            A[732] = (byte) a;
            if (sha1_32(A) == 1714575831) break;
        }

        for (int a = -122; a < -102; a++) {
            A[733] = (byte) a;
            if (sha1_32(A) == 1695026162) break;
        }

        for (int a = -36; a < -32; a++) {
            A[734] = (byte) a;
            if (sha1_32(A) == 1000471112) break;
        }

        for (int a = -34; a < -8; a++) {
            A[735] = (byte) a;
            if (sha1_32(A) == -254196420) break;
        }

        for (int a = 8; a < 23; a++) {
            A[736] = (byte) a;
            if (sha1_32(A) == 327205187) break;
        }

        for (int a = 29; a < 33; a++) {
            A[737] = (byte) a;
            if (sha1_32(A) == -1416741954) break;
        }

        for (int a = -17; a < 7; a++) {
            A[738] = (byte) a;
            if (sha1_32(A) == 975744839) break;
        }

        for (int a = 70; a < 97; a++) {
            A[739] = (byte) a;
            if (sha1_32(A) == 1225310885) break;
        }

        for (int a = -100; a < -91; a++) {
            A[740] = (byte) a;
            if (sha1_32(A) == 1154684539) break;
        }

        for (int a = 32; a < 41; a++) {
            A[741] = (byte) a;
            if (sha1_32(A) == -1326297884) break;
        }

        for (int a = 30; a < 40; a++) {
            A[742] = (byte) a;
            if (sha1_32(A) == 598307566) break;
        }

        for (int a = 76; a < 90; a++) {
            A[743] = (byte) a;
            if (sha1_32(A) == -1828759869) break;
        }

        for (int a = 55; a < 59; a++) {
            A[744] = (byte) a;
            if (sha1_32(A) == 366670966) break;
        }

        for (int a = 52; a < 70; a++) {
            A[745] = (byte) a;
            if (sha1_32(A) == -629041819) break;
        }

        for (int a = 50; a < 66; a++) {
            A[746] = (byte) a;
            if (sha1_32(A) == -2068644079) break;
        }

        for (int a = 37; a < 55; a++) {
            A[747] = (byte) a;
            if (sha1_32(A) == -94972778) break;
        }

        for (int a = -128; a < -117; a++) {
            A[748] = (byte) a;
            if (sha1_32(A) == -88434076) break;
        }

        for (int a = 90; a < 106; a++) {
            A[749] = (byte) a;
            if (sha1_32(A) == -467425150) break;
        }

        for (int a = 49; a < 61; a++) {
            A[750] = (byte) a;
            if (sha1_32(A) == -1029489103) break;
        }

        for (int a = -90; a < -73; a++) {
            A[751] = (byte) a;
            if (sha1_32(A) == 1691235322) break;
        }

        for (int a = 70; a < 76; a++) {
            A[752] = (byte) a;
            if (sha1_32(A) == -1505052017) break;
        }

        for (int a = -79; a < -55; a++) {
            A[753] = (byte) a;
            if (sha1_32(A) == -58396070) break;
        }

        for (int a = -116; a < -98; a++) {
            A[754] = (byte) a;
            if (sha1_32(A) == 944569566) break;
        }

        for (int a = -110; a < -88; a++) {
            A[755] = (byte) a;
            if (sha1_32(A) == -1552815331) break;
        }

        for (int a = -55; a < -49; a++) {
            A[756] = (byte) a;
            if (sha1_32(A) == 715010032) break;
        }

        for (int a = -118; a < -103; a++) {
            A[757] = (byte) a;
            if (sha1_32(A) == -204168811) break;
        }

        for (int a = -52; a < -40; a++) {
            A[758] = (byte) a;
            if (sha1_32(A) == -1630179597) break;
        }

        for (int a = 72; a < 89; a++) {
            A[759] = (byte) a;
            if (sha1_32(A) == -1382752901) break;
        }

        for (int a = 71; a < 79; a++) {
            A[760] = (byte) a;
            if (sha1_32(A) == -1479489699) break;
        }

        for (int a = 39; a < 42; a++) {
            A[761] = (byte) a;
            if (sha1_32(A) == -1248731923) break;
        }

        for (int a = 89; a < 110; a++) {
            A[762] = (byte) a;
            if (sha1_32(A) == -658818848) break;
        }

        for (int a = 97; a < 113; a++) {
            A[763] = (byte) a;
            if (sha1_32(A) == 22311377) break;
        }

        for (int a = 62; a < 79; a++) {
            A[764] = (byte) a;
            if (sha1_32(A) == -1837716569) break;
        }

        for (int a = -21; a < -1; a++) {
            A[765] = (byte) a;
            if (sha1_32(A) == 1093239929) break;
        }

        for (int a = -90; a < -86; a++) {
            A[766] = (byte) a;
            if (sha1_32(A) == -432300333) break;
        }

        for (int a = -41; a < -33; a++) {
            A[767] = (byte) a;
            if (sha1_32(A) == -2050605047) break;
        }

        for (int a = -26; a < -16; a++) {
            A[768] = (byte) a;
            if (sha1_32(A) == 735909622) break;
        }

        for (int a = -128; a < -124; a++) {
            A[769] = (byte) a;
            // Index 769 is searched over -128 through -125, four values at the bottom of the
            // signed range.
            if (sha1_32(A) == -767498014) break;
        }

        for (int a = -55; a < -44; a++) {
            A[770] = (byte) a;
            if (sha1_32(A) == 796792482) break;
        }

        for (int a = -81; a < -60; a++) {
            A[771] = (byte) a;
            if (sha1_32(A) == -847857210) break;
        }

        for (int a = -41; a < -18; a++) {
            A[772] = (byte) a;
            if (sha1_32(A) == -70887247) break;
        }

        for (int a = -58; a < -42; a++) {
            A[773] = (byte) a;
            if (sha1_32(A) == -1181916846) break;
        }

        for (int a = -17; a < -9; a++) {
            A[774] = (byte) a;
            if (sha1_32(A) == -787076858) break;
        }

        for (int a = 87; a < 116; a++) {
            A[775] = (byte) a;
            if (sha1_32(A) == -928103174) break;
        }

        for (int a = 79; a < 89; a++) {
            A[776] = (byte) a;
            if (sha1_32(A) == -1914125950) break;
        }

        for (int a = -105; a < -99; a++) {
            A[777] = (byte) a;
            if (sha1_32(A) == -1957256734) break;
        }

        for (int a = -47; a < -28; a++) {
            A[778] = (byte) a;
            if (sha1_32(A) == 1996192920) break;
        }

        for (int a = 29; a < 38; a++) {
            A[779] = (byte) a;
            if (sha1_32(A) == 1401321131) break;
        }

        for (int a = -72; a < -48; a++) {
            A[780] = (byte) a;
            if (sha1_32(A) == 1803750557) break;
        }

        for (int a = -17; a < 2; a++) {
            A[781] = (byte) a;
            if (sha1_32(A) == 2035843128) break;
        }

        for (int a = -29; a < -15; a++) {
            A[782] = (byte) a;
            if (sha1_32(A) == 834068313) break;
        }

        for (int a = -9; a < 12; a++) {
            A[783] = (byte) a;
            if (sha1_32(A) == 1483588639) break;
        }

        for (int a = -123; a < -94; a++) {
            A[784] = (byte) a;
            if (sha1_32(A) == -558035594) break;
        }

        for (int a = -4; a < 27; a++) {
            // Thirty-one candidates, -4 through 26, cross zero. Zero itself is one of them and is
            // tested like any other value.
            A[785] = (byte) a;
            if (sha1_32(A) == -1920196199) break;
        }

        for (int a = -44; a < -42; a++) {
            // Two candidates, -44 and -43, are tried for index 786.
            A[786] = (byte) a;
            if (sha1_32(A) == -219095660) break;
        }

        for (int a = -128; a < -114; a++) {
            A[787] = (byte) a;
            if (sha1_32(A) == 473707056) break;
        }

        for (int a = -68; a < -44; a++) {
            A[788] = (byte) a;
            if (sha1_32(A) == 1969917413) break;
        }

        for (int a = -128; a < -123; a++) {
            A[789] = (byte) a;
            if (sha1_32(A) == 1115387868) break;
        }

        for (int a = 39; a < 61; a++) {
            A[790] = (byte) a;
            if (sha1_32(A) == -1473225616) break;
        }

        for (int a = 34; a < 58; a++) {
            A[791] = (byte) a;
            if (sha1_32(A) == -1765487864) break;
        }

        for (int a = 25; a < 44; a++) {
            A[792] = (byte) a;
            if (sha1_32(A) == -717432119) break;
        }

        for (int a = 119; a < 128; a++) {
            A[793] = (byte) a;
            if (sha1_32(A) == 228309340) break;
        }

        for (int a = 74; a < 94; a++) {
            A[794] = (byte) a;
            if (sha1_32(A) == 1551584929) break;
        }

        for (int a = 35; a < 47; a++) {
            A[795] = (byte) a;
            if (sha1_32(A) == 1726948977) break;
        }

        for (int a = 97; a < 117; a++) {
            A[796] = (byte) a;
            if (sha1_32(A) == 768584076) break;
        }

        for (int a = -80; a < -68; a++) {
            A[797] = (byte) a;
            if (sha1_32(A) == 1284818385) break;
        }

        for (int a = -63; a < -53; a++) {
            A[798] = (byte) a;
            if (sha1_32(A) == 1737076137) break;
        }

        for (int a = -16; a < 5; a++) {
            A[799] = (byte) a;
            if (sha1_32(A) == 98411392) break;
        }

        for (int a = -15; a < -1; a++) {
            A[800] = (byte) a;
            if (sha1_32(A) == -1015253847) break;
        }

        for (int a = -66; a < -56; a++) {
            A[801] = (byte) a;
            if (sha1_32(A) == -893677743) break;
        }

        for (int a = 101; a < 127; a++) {
            A[802] = (byte) a;
            if (sha1_32(A) == -1551555548) break;
        }

        for (int a = 53; a < 74; a++) {
            A[803] = (byte) a;
            if (sha1_32(A) == 872313356) break;
        }

        for (int a = 90; a < 110; a++) {
            A[804] = (byte) a;
            if (sha1_32(A) == 640449799) break;
        }

        for (int a = 49; a < 72; a++) {
            A[805] = (byte) a;
            if (sha1_32(A) == 653313057) break;
        }

        for (int a = 116; a < 125; a++) {
            A[806] = (byte) a;
            if (sha1_32(A) == 767303532) break;
        }

        for (int a = 50; a < 78; a++) {
            A[807] = (byte) a;
            if (sha1_32(A) == -1407403375) break;
        }

        for (int a = 60; a < 77; a++) {
            A[808] = (byte) a;
            if (sha1_32(A) == 1383665731) break;
        }

        for (int a = 8; a < 27; a++) {
            A[809] = (byte) a;
            if (sha1_32(A) == -1229753959) break;
        }

        for (int a = -128; a < -115; a++) {
            A[810] = (byte) a;
            if (sha1_32(A) == 1192622756) break;
        }

        for (int a = -66; a < -45; a++) {
            A[811] = (byte) a;
            if (sha1_32(A) == -1988898820) break;
        }

        for (int a = 23; a < 46; a++) {
            A[812] = (byte) a;
            if (sha1_32(A) == -441289988) break;
        }

        for (int a = 46; a < 68; a++) {
            A[813] = (byte) a;
            if (sha1_32(A) == -1396446615) break;
        }

        for (int a = 109; a < 121; a++) {
            A[814] = (byte) a;
            if (sha1_32(A) == -1943307349) break;
        }

        for (int a = 110; a < 128; a++) {
            A[815] = (byte) a;
            if (sha1_32(A) == -328697588) break;
        }

        for (int a = -89; a < -71; a++) {
            A[816] = (byte) a;
            if (sha1_32(A) == 365298221) break;
        }

        for (int a = -70; a < -45; a++) {
            A[817] = (byte) a;
            if (sha1_32(A) == 2004205711) break;
        }

        for (int a = -70; a < -61; a++) {
            A[818] = (byte) a;
            if (sha1_32(A) == 887169933) break;
        }

        for (int a = -57; a < -47; a++) {
            A[819] = (byte) a;
            if (sha1_32(A) == 15176677) break;
        }

        for (int a = -30; a < -18; a++) {
            A[820] = (byte) a;
            if (sha1_32(A) == -236212005) break;
        }

        for (int a = 70; a < 91; a++) {
            A[821] = (byte) a;
            if (sha1_32(A) == 465513497) break;
        }

        for (int a = 18; a < 28; a++) {
            A[822] = (byte) a;
            if (sha1_32(A) == 971749522) break;
        }

        for (int a = -88; a < -57; a++) {
            A[823] = (byte) a;
            if (sha1_32(A) == 1871573295) break;
        }

        for (int a = 122; a < 128; a++) {
            A[824] = (byte) a;
            if (sha1_32(A) == 1129472908) break;
        }

        for (int a = -85; a < -62; a++) {
            A[825] = (byte) a;
            if (sha1_32(A) == 1419268617) break;
        }

        for (int a = -128; a < -116; a++) {
            A[826] = (byte) a;
            if (sha1_32(A) == 233258993) break;
        }

        for (int a = 78; a < 98; a++) {
            A[827] = (byte) a;
            if (sha1_32(A) == 909406013) break;
        }

        for (int a = -51; a < -37; a++) {
            A[828] = (byte) a;
            if (sha1_32(A) == 1241617046) break;
        }

        for (int a = 50; a < 55; a++) {
            A[829] = (byte) a;
            if (sha1_32(A) == 115224764) break;
        }

        for (int a = -21; a < -7; a++) {
            A[830] = (byte) a;
            if (sha1_32(A) == 103753048) break;
        }

        for (int a = 113; a < 128; a++) {
            A[831] = (byte) a;
            if (sha1_32(A) == -1025458101) break;
        }

        for (int a = 95; a < 115; a++) {
            A[832] = (byte) a;
            if (sha1_32(A) == 693053284) break;
        }

        for (int a = 26; a < 45; a++) {
            A[833] = (byte) a;
            if (sha1_32(A) == 892875453) break;
        }

        for (int a = 35; a < 52; a++) {
            A[834] = (byte) a;
            if (sha1_32(A) == 447366517) break;
        }

        for (int a = -128; a < -112; a++) {
            A[835] = (byte) a;
            if (sha1_32(A) == -1540629558) break;
        }

        for (int a = -69; a < -52; a++) {
            A[836] = (byte) a;
            if (sha1_32(A) == 1799194213) break;
        }

        for (int a = -60; a < -51; a++) {
            A[837] = (byte) a;
            if (sha1_32(A) == 1108297396) break;
        }

        for (int a = 96; a < 102; a++) {
            A[838] = (byte) a;
            if (sha1_32(A) == -133580773) break;
        }

        for (int a = -53; a < -33; a++) {
            A[839] = (byte) a;
            if (sha1_32(A) == 73241126) break;
        }

        for (int a = 49; a < 67; a++) {
            A[840] = (byte) a;
            if (sha1_32(A) == 1542287268) break;
        }

        for (int a = 41; a < 58; a++) {
            A[841] = (byte) a;
            if (sha1_32(A) == 786810634) break;
        }

        for (int a = 105; a < 112; a++) {
            A[842] = (byte) a;
            if (sha1_32(A) == 712243239) break;
        }

        for (int a = -97; a < -72; a++) {
            A[843] = (byte) a;
            if (sha1_32(A) == -1911653819) break;
        }

        for (int a = -2; a < 3; a++) {
            A[844] = (byte) a;
            if (sha1_32(A) == -5099534) break;
        }

        for (int a = -128; a < -105; a++) {
            A[845] = (byte) a;
            if (sha1_32(A) == -611132747) break;
        }

        for (int a = 111; a < 128; a++) {
            A[846] = (byte) a;
            if (sha1_32(A) == 1384411115) break;
        }

        for (int a = -47; a < -36; a++) {
            A[847] = (byte) a;
            if (sha1_32(A) == -276215083) break;
        }

        for (int a = -58; a < -30; a++) {
            A[848] = (byte) a;
            if (sha1_32(A) == 66331992) break;
        }

        for (int a = -50; a < -38; a++) {
            A[849] = (byte) a;
            if (sha1_32(A) == 389982214) break;
        }

        for (int a = -33; a < -24; a++) {
            A[850] = (byte) a;
            if (sha1_32(A) == -1089927558) break;
        }

        for (int a = 83; a < 91; a++) {
            A[851] = (byte) a;
            if (sha1_32(A) == 2072995407) break;
        }

        for (int a = 83; a < 92; a++) {
            A[852] = (byte) a;
            if (sha1_32(A) == 2005792036) break;
        }

        for (int a = 8; a < 33; a++) {
            A[853] = (byte) a;
            if (sha1_32(A) == 1120462367) break;
        }

        for (int a = 29; a < 52; a++) {
            A[854] = (byte) a;
            if (sha1_32(A) == -415213007) break;
        }

        for (int a = -22; a < -5; a++) {
            A[855] = (byte) a;
            if (sha1_32(A) == 1756601037) break;
        }

        for (int a = 50; a < 65; a++) {
            A[856] = (byte) a;
            if (sha1_32(A) == 1472953964) break;
        }

        for (int a = -36; a < -12; a++) {
            A[857] = (byte) a;
            if (sha1_32(A) == 37624586) break;
        }

        for (int a = 46; a < 62; a++) {
            A[858] = (byte) a;
            if (sha1_32(A) == -1449054680) break;
        }

        for (int a = 116; a < 128; a++) {
            A[859] = (byte) a;
            if (sha1_32(A) == -1329272140) break;
        }

        for (int a = -123; a < -115; a++) {
            A[860] = (byte) a;
            if (sha1_32(A) == -1894586562) break;
        }

        for (int a = -18; a < -10; a++) {
            A[861] = (byte) a;
            if (sha1_32(A) == 543977312) break;
        }

        for (int a = -83; a < -71; a++) {
            A[862] = (byte) a;
            if (sha1_32(A) == 2043331747) break;
        }

        for (int a = -124; a < -112; a++) {
            A[863] = (byte) a;
            if (sha1_32(A) == 611919841) break;
        }

        for (int a = 104; a < 115; a++) {
            A[864] = (byte) a;
            if (sha1_32(A) == 960683393) break;
        }

        for (int a = 26; a < 37; a++) {
            A[865] = (byte) a;
            if (sha1_32(A) == -442580667) break;
        }

        for (int a = 31; a < 46; a++) {
            A[866] = (byte) a;
            if (sha1_32(A) == -1368034721) break;
        }

        for (int a = -65; a < -49; a++) {
            A[867] = (byte) a;
            if (sha1_32(A) == 102616941) break;
        }

        for (int a = -90; a < -70; a++) {
            A[868] = (byte) a;
            if (sha1_32(A) == -392617739) break;
        }

        for (int a = -64; a < -43; a++) {
            A[869] = (byte) a;
            if (sha1_32(A) == -440823614) break;
        }

        for (int a = 34; a < 58; a++) {
            A[870] = (byte) a;
            if (sha1_32(A) == 1722576192) break;
        }

        for (int a = 90; a < 106; a++) {
            A[871] = (byte) a;
            if (sha1_32(A) == 1158994035) break;
        }

        for (int a = 55; a < 77; a++) {
            A[872] = (byte) a;
            if (sha1_32(A) == 68281670) break;
        }

        for (int a = 38; a < 59; a++) {
            A[873] = (byte) a;
            if (sha1_32(A) == -1680085737) break;
        }

        for (int a = 73; a < 86; a++) {
            A[874] = (byte) a;
            if (sha1_32(A) == -453751507) break;
        }

        for (int a = -26; a < 2; a++) {
            // Twenty-eight candidates, -26 through 1, are tried for index 875. That range includes
            // both negative and small positive values.
            A[875] = (byte) a;
            if (sha1_32(A) == 646892866) break;
        }

        for (int a = -28; a < -14; a++) {
            A[876] = (byte) a;
            if (sha1_32(A) == 1229112386) break;
        }

        for (int a = -88; a < -62; a++) {
            A[877] = (byte) a;
            if (sha1_32(A) == -922192770) break;
        }

        for (int a = 96; a < 102; a++) {
            A[878] = (byte) a;
            if (sha1_32(A) == -405857282) break;
        }

        for (int a = 34; a < 46; a++) {
            A[879] = (byte) a;
            if (sha1_32(A) == 1551494552) break;
        }

        for (int a = -100; a < -70; a++) {
            A[880] = (byte) a;
            if (sha1_32(A) == 1257847307) break;
        }

        for (int a = 101; a < 117; a++) {
            A[881] = (byte) a;
            if (sha1_32(A) == -387310033) break;
        }

        for (int a = -97; a < -92; a++) {
            A[882] = (byte) a;
            if (sha1_32(A) == -1579865951) break;
        }

        for (int a = -94; a < -87; a++) {
            A[883] = (byte) a;
            if (sha1_32(A) == -759820244) break;
        }

        for (int a = 0; a < 14; a++) {
            A[884] = (byte) a;
            if (sha1_32(A) == -759820244) break;
        }

        for (int a = 41; a < 60; a++) {
            A[885] = (byte) a;
            if (sha1_32(A) == 1794180272) break;
        }

        for (int a = -44; a < -22; a++) {
            A[886] = (byte) a;
            if (sha1_32(A) == -1240999150) break;
        }

        for (int a = 52; a < 70; a++) {
            A[887] = (byte) a;
            if (sha1_32(A) == 2012635635) break;
        }

        for (int a = 51; a < 70; a++) {
            A[888] = (byte) a;
            if (sha1_32(A) == -400085034) break;
        }

        for (int a = -94; a < -80; a++) {
            A[889] = (byte) a;
            if (sha1_32(A) == -1634679282) break;
        }

        for (int a = 61; a < 72; a++) {
            A[890] = (byte) a;
            if (sha1_32(A) == 1664972275) break;
        }

        for (int a = 114; a < 125; a++) {
            A[891] = (byte) a;
            if (sha1_32(A) == 1315623499) break;
        }

        for (int a = 107; a < 110; a++) {
            A[892] = (byte) a;
            if (sha1_32(A) == -27382999) break;
        }

        for (int a = -128; a < -106; a++) {
            A[893] = (byte) a;
            if (sha1_32(A) == -936429655) break;
        }

        for (int a = 55; a < 58; a++) {
            A[894] = (byte) a;
            if (sha1_32(A) == 698457720) break;
        }

        for (int a = 101; a < 126; a++) {
            A[895] = (byte) a;
            if (sha1_32(A) == 805199228) break;
        }

        for (int a = 55; a < 60; a++) {
            A[896] = (byte) a;
            if (sha1_32(A) == -705879404) break;
        }

        for (int a = 39; a < 68; a++) {
            A[897] = (byte) a;
            if (sha1_32(A) == 1257918409) break;
        }

        for (int a = 30; a < 53; a++) {
            A[898] = (byte) a;
            if (sha1_32(A) == -215098834) break;
        }

        for (int a = -128; a < -116; a++) {
            A[899] = (byte) a;
            if (sha1_32(A) == -2023344757) break;
        }

        for (int a = 90; a < 115; a++) {
            A[900] = (byte) a;
            if (sha1_32(A) == -1835254468) break;
        }

        for (int a = -29; a < -11; a++) {
            A[901] = (byte) a;
            if (sha1_32(A) == 366960606) break;
        }

        for (int a = -56; a < -31; a++) {
            A[902] = (byte) a;
            if (sha1_32(A) == 2006792666) break;
        }

        for (int a = -64; a < -59; a++) {
            A[903] = (byte) a;
            if (sha1_32(A) == 340858591) break;
        }

        for (int a = 102; a < 120; a++) {
            A[904] = (byte) a;
            if (sha1_32(A) == -102176662) break;
        }

        for (int a = -34; a < -6; a++) {
            A[905] = (byte) a;
            if (sha1_32(A) == 1145187241) break;
        }

        for (int a = 89; a < 102; a++) {
            A[906] = (byte) a;
            if (sha1_32(A) == 796422308) break;
        }

        for (int a = -30; a < -18; a++) {
            A[907] = (byte) a;
            if (sha1_32(A) == 37393032) break;
        }

        for (int a = -71; a < -52; a++) {
            A[908] = (byte) a;
            if (sha1_32(A) == 1792287728) break;
        }

        for (int a = -17; a < 1; a++) {
            A[909] = (byte) a;
            if (sha1_32(A) == -1734128258) break;
        }

        for (int a = -113; a < -104; a++) {
            A[910] = (byte) a;
            if (sha1_32(A) == -1705778726) break;
        }

        for (int a = 57; a < 83; a++) {
            A[911] = (byte) a;
            if (sha1_32(A) == 802224986) break;
        }

        for (int a = 102; a < 127; a++) {
            A[912] = (byte) a;
            if (sha1_32(A) == -880968282) break;
        }

        for (int a = -60; a < -34; a++) {
            A[913] = (byte) a;
            if (sha1_32(A) == 1901145008) break;
        }

        for (int a = 118; a < 128; a++) {
            A[914] = (byte) a;
            if (sha1_32(A) == 800902819) break;
        }

        for (int a = 17; a < 21; a++) {
            A[915] = (byte) a;
            if (sha1_32(A) == 840125204) break;
        }

        for (int a = -85; a < -77; a++) {
            A[916] = (byte) a;
            if (sha1_32(A) == 1067424171) break;
        }

        for (int a = -30; a < -14; a++) {
            A[917] = (byte) a;
            if (sha1_32(A) == -145926008) break;
        }

        for (int a = 104; a < 114; a++) {
            A[918] = (byte) a;
            if (sha1_32(A) == 1930484219) break;
        }

        for (int a = -88; a < -69; a++) {
            A[919] = (byte) a;
            if (sha1_32(A) == 1363725169) break;
        }

        for (int a = 97; a < 124; a++) {
            A[920] = (byte) a;
            if (sha1_32(A) == 1306642483) break;
        }

        for (int a = -120; a < -97; a++) {
            A[921] = (byte) a;
            if (sha1_32(A) == 1748068039) break;
        }

        for (int a = -80; a < -70; a++) {
            A[922] = (byte) a;
            if (sha1_32(A) == 32077766) break;
        }

        for (int a = -38; a < -24; a++) {
            A[923] = (byte) a;
            if (sha1_32(A) == 1298337713) break;
        }

        for (int a = -92; a < -78; a++) {
            A[924] = (byte) a;
            if (sha1_32(A) == -1181746168) break;
        }

        for (int a = -128; a < -105; a++) {
            A[925] = (byte) a;
            if (sha1_32(A) == 564592291) break;
        }

        for (int a = -54; a < -42; a++) {
            A[926] = (byte) a;
            if (sha1_32(A) == -57974252) break;
        }

        for (int a = -82; a < -65; a++) {
            A[927] = (byte) a;
            if (sha1_32(A) == 380772173) break;
        }

        for (int a = 57; a < 69; a++) {
            A[928] = (byte) a;
            if (sha1_32(A) == -722920953) break;
        }

        for (int a = -97; a < -84; a++) {
            A[929] = (byte) a;
            if (sha1_32(A) == 9558828) break;
        }

        for (int a = -14; a < 10; a++) {
            A[930] = (byte) a;
            if (sha1_32(A) == -2135168876) break;
        }

        for (int a = 125; a < 128; a++) {
            A[931] = (byte) a;
            if (sha1_32(A) == 1587458029) break;
        }

        for (int a = -107; a < -83; a++) {
            A[932] = (byte) a;
            // Each of these checks still hashes all 1137 bytes, not just the 932 set so far.
            // Per-step cost therefore does not shrink as the search moves toward the end.
            if (sha1_32(A) == -1632977411) break;
        }

        for (int a = -30; a < -10; a++) {
            A[933] = (byte) a;
            if (sha1_32(A) == 1276938082) break;
        }

        for (int a = -48; a < -26; a++) {
            A[934] = (byte) a;
            if (sha1_32(A) == -1693765008) break;
        }

        for (int a = 9; a < 20; a++) {
            A[935] = (byte) a;
            if (sha1_32(A) == -1704596233) break;
        }

        for (int a = -98; a < -80; a++) {
            A[936] = (byte) a;
            if (sha1_32(A) == 1648359788) break;
        }

        for (int a = 102; a < 115; a++) {
            A[937] = (byte) a;
            if (sha1_32(A) == 1204744813) break;
        }

        for (int a = 73; a < 92; a++) {
            A[938] = (byte) a;
            if (sha1_32(A) == -1473368333) break;
        }

        for (int a = 71; a < 89; a++) {
            A[939] = (byte) a;
            if (sha1_32(A) == 107562111) break;
        }

        for (int a = -68; a < -55; a++) {
            A[940] = (byte) a;
            if (sha1_32(A) == -458605212) break;
        }

        for (int a = -39; a < -19; a++) {
            A[941] = (byte) a;
            if (sha1_32(A) == -1338544768) break;
        }

        for (int a = -125; a < -122; a++) {
            A[942] = (byte) a;
            if (sha1_32(A) == 301523493) break;
        }

        for (int a = 70; a < 92; a++) {
            A[943] = (byte) a;
            if (sha1_32(A) == -1450942453) break;
        }

        for (int a = 111; a < 124; a++) {
            A[944] = (byte) a;
            if (sha1_32(A) == -1226881078) break;
        }

        for (int a = 97; a < 115; a++) {
            A[945] = (byte) a;
            if (sha1_32(A) == 1380163005) break;
        }

        for (int a = 110; a < 119; a++) {
            A[946] = (byte) a;
            if (sha1_32(A) == 1546969009) break;
        }

        for (int a = -110; a < -86; a++) {
            A[947] = (byte) a;
            if (sha1_32(A) == 809908492) break;
        }

        for (int a = 92; a < 112; a++) {
            A[948] = (byte) a;
            if (sha1_32(A) == -1733598518) break;
        }

        for (int a = -63; a < -60; a++) {
            A[949] = (byte) a;
            if (sha1_32(A) == 770308455) break;
        }

        for (int a = -16; a < -11; a++) {
            A[950] = (byte) a;
            if (sha1_32(A) == 1338801438) break;
        }

        for (int a = 108; a < 125; a++) {
            A[951] = (byte) a;
            if (sha1_32(A) == -424261082) break;
        }

        for (int a = -10; a < 12; a++) {
            A[952] = (byte) a;
            if (sha1_32(A) == 404368667) break;
        }

        for (int a = -79; a < -50; a++) {
            A[953] = (byte) a;
            if (sha1_32(A) == -581687473) break;
        }

        for (int a = 54; a < 60; a++) {
            A[954] = (byte) a;
            if (sha1_32(A) == -603954492) break;
        }

        for (int a = -123; a < -114; a++) {
            A[955] = (byte) a;
            if (sha1_32(A) == 300076634) break;
        }

        for (int a = -9; a < 3; a++) {
            A[956] = (byte) a;
            if (sha1_32(A) == -798776795) break;
        }

        for (int a = 16; a < 21; a++) {
            A[957] = (byte) a;
            if (sha1_32(A) == -1309574508) break;
        }

        for (int a = 81; a < 106; a++) {
            A[958] = (byte) a;
            if (sha1_32(A) == 1369780869) break;
        }

        for (int a = -82; a < -54; a++) {
            A[959] = (byte) a;
            if (sha1_32(A) == -773887874) break;
        }

        for (int a = 49; a < 62; a++) {
            A[960] = (byte) a;
            if (sha1_32(A) == 1533170563) break;
        }

        for (int a = -49; a < -37; a++) {
            A[961] = (byte) a;
            if (sha1_32(A) == -1619373212) break;
        }

        for (int a = 41; a < 68; a++) {
            A[962] = (byte) a;
            if (sha1_32(A) == -747467199) break;
        }

        for (int a = -64; a < -50; a++) {
            A[963] = (byte) a;
            if (sha1_32(A) == 1007818075) break;
        }

        for (int a = 110; a < 127; a++) {
            A[964] = (byte) a;
            if (sha1_32(A) == -1583375557) break;
        }

        for (int a = -47; a < -32; a++) {
            A[965] = (byte) a;
            if (sha1_32(A) == 623358006) break;
        }

        for (int a = -30; a < -18; a++) {
            A[966] = (byte) a;
            if (sha1_32(A) == -150358104) break;
        }

        for (int a = 8; a < 32; a++) {
            A[967] = (byte) a;
            if (sha1_32(A) == -1092371214) break;
        }

        for (int a = 33; a < 49; a++) {
            A[968] = (byte) a;
            if (sha1_32(A) == -775915015) break;
        }

        for (int a = -101; a < -89; a++) {
            A[969] = (byte) a;
            if (sha1_32(A) == 1853852584) break;
        }

        for (int a = 68; a < 92; a++) {
            A[970] = (byte) a;
            if (sha1_32(A) == -717884172) break;
        }

        for (int a = -43; a < -30; a++) {
            A[971] = (byte) a;
            if (sha1_32(A) == 1291963788) break;
        }

        for (int a = 69; a < 89; a++) {
            A[972] = (byte) a;
            if (sha1_32(A) == 1821079347) break;
        }

        for (int a = -12; a < -6; a++) {
            A[973] = (byte) a;
            if (sha1_32(A) == 516479695) break;
        }

        for (int a = -124; a < -95; a++) {
            A[974] = (byte) a;
            if (sha1_32(A) == -978884257) break;
        }

        for (int a = -95; a < -85; a++) {
            A[975] = (byte) a;
            if (sha1_32(A) == 68406519) break;
        }

        for (int a = 84; a < 105; a++) {
            A[976] = (byte) a;
            if (sha1_32(A) == -1932424919) break;
        }

        for (int a = -128; a < -113; a++) {
            A[977] = (byte) a;
            if (sha1_32(A) == -1799588756) break;
        }

        for (int a = -27; a < -14; a++) {
            A[978] = (byte) a;
            if (sha1_32(A) == 535127734) break;
        }

        for (int a = 117; a < 128; a++) {
            A[979] = (byte) a;
            if (sha1_32(A) == -808845669) break;
        }

        for (int a = 117; a < 121; a++) {
            A[980] = (byte) a;
            if (sha1_32(A) == -1449647178) break;
        }

        for (int a = 52; a < 76; a++) {
            A[981] = (byte) a;
            if (sha1_32(A) == -1325946055) break;
        }

        for (int a = 98; a < 115; a++) {
            A[982] = (byte) a;
            if (sha1_32(A) == -247787197) break;
        }

        for (int a = -20; a < -2; a++) {
            A[983] = (byte) a;
            if (sha1_32(A) == 1581127674) break;
        }

        for (int a = 59; a < 70; a++) {
            A[984] = (byte) a;
            if (sha1_32(A) == 1271169495) break;
        }

        for (int a = -128; a < -122; a++) {
            A[985] = (byte) a;
            if (sha1_32(A) == 1771319659) break;
        }

        for (int a = 50; a < 68; a++) {
            A[986] = (byte) a;
            if (sha1_32(A) == -1703241795) break;
        }

        for (int a = -28; a < -21; a++) {
            A[987] = (byte) a;
            if (sha1_32(A) == -978017726) break;
        }

        for (int a = -57; a < -39; a++) {
            A[988] = (byte) a;
            if (sha1_32(A) == -355313777) break;
        }

        for (int a = 13; a < 22; a++) {
            A[989] = (byte) a;
            if (sha1_32(A) == -1731534692) break;
        }

        for (int a = 97; a < 112; a++) {
            A[990] = (byte) a;
            if (sha1_32(A) == -348934674) break;
        }

        for (int a = -109; a < -89; a++) {
            A[991] = (byte) a;
            if (sha1_32(A) == -348118300) break;
        }

        for (int a = -55; a < -47; a++) {
            A[992] = (byte) a;
            if (sha1_32(A) == -1487927770) break;
        }

        for (int a = 107; a < 111; a++) {
            A[993] = (byte) a;
            if (sha1_32(A) == 274654010) break;
        }

        for (int a = -113; a < -90; a++) {
            A[994] = (byte) a;
            if (sha1_32(A) == 1216771965) break;
        }

        for (int a = 30; a < 47; a++) {
            A[995] = (byte) a;
            if (sha1_32(A) == -257213147) break;
        }

        for (int a = -61; a < -47; a++) {
            A[996] = (byte) a;
            if (sha1_32(A) == -1846058948) break;
        }

        for (int a = 113; a < 128; a++) {
            A[997] = (byte) a;
            if (sha1_32(A) == 1525037036) break;
        }

        for (int a = -57; a < -27; a++) {
            A[998] = (byte) a;
            if (sha1_32(A) == -1011277230) break;
        }

        for (int a = 95; a < 106; a++) {
            A[999] = (byte) a;
            if (sha1_32(A) == -1133240567) break;
        }

        for (int a = -68; a < -45; a++) {
            A[1000] = (byte) a;
            if (sha1_32(A) == 883469843) break;
        }

        for (int a = 103; a < 112; a++) {
            A[1001] = (byte) a;
            if (sha1_32(A) == -504457976) break;
        }

        for (int a = -119; a < -99; a++) {
            A[1002] = (byte) a;
            if (sha1_32(A) == 1751934743) break;
        }

        for (int a = -33; a < -14; a++) {
            A[1003] = (byte) a;
            if (sha1_32(A) == -1542721866) break;
        }

        for (int a = 83; a < 98; a++) {
            A[1004] = (byte) a;
            if (sha1_32(A) == 454666089) break;
        }

        for (int a = 42; a < 59; a++) {
            A[1005] = (byte) a;
            // Index 1005 is reached with 1005 bytes placed and 132 zeros remaining. Only those
            // trailing zeros change from now until the last step.
            if (sha1_32(A) == 6850705) break;
        }

        for (int a = -85; a < -73; a++) {
            A[1006] = (byte) a;
            if (sha1_32(A) == -131762171) break;
        }

        for (int a = 65; a < 90; a++) {
            A[1007] = (byte) a;
            if (sha1_32(A) == -214490650) break;
        }

        for (int a = 40; a < 55; a++) {
            A[1008] = (byte) a;
            if (sha1_32(A) == 375973955) break;
        }

        for (int a = -3; a < 2; a++) {
            A[1009] = (byte) a;
            if (sha1_32(A) == -2104562192) break;
        }

        for (int a = 41; a < 57; a++) {
            A[1010] = (byte) a;
            if (sha1_32(A) == -1117708172) break;
        }

        for (int a = -23; a < -6; a++) {
            A[1011] = (byte) a;
            if (sha1_32(A) == 1507424952) break;
        }

        for (int a = 109; a < 128; a++) {
            A[1012] = (byte) a;
            if (sha1_32(A) == -441793296) break;
        }

        for (int a = -67; a < -56; a++) {
            A[1013] = (byte) a;
            if (sha1_32(A) == -1012971509) break;
        }

        for (int a = 23; a < 31; a++) {
            A[1014] = (byte) a;
            if (sha1_32(A) == -290231481) break;
        }

        for (int a = -91; a < -71; a++) {
            A[1015] = (byte) a;
            if (sha1_32(A) == -1767152683) break;
        }

        for (int a = -118; a < -95; a++) {
            A[1016] = (byte) a;
            if (sha1_32(A) == -1381738484) break;
        }

        for (int a = 117; a < 128; a++) {
            A[1017] = (byte) a;
            if (sha1_32(A) == -732372739) break;
        }

        for (int a = 52; a < 58; a++) {
            A[1018] = (byte) a;
            if (sha1_32(A) == -2113230708) break;
        }

        for (int a = 6; a < 18; a++) {
            A[1019] = (byte) a;
            if (sha1_32(A) == 1333671120) break;
        }

        for (int a = -21; a < -13; a++) {
            A[1020] = (byte) a;
            if (sha1_32(A) == 1514030147) break;
        }

        for (int a = 41; a < 62; a++) {
            A[1021] = (byte) a;
            if (sha1_32(A) == -410121876) break;
        }

        for (int a = -117; a < -103; a++) {
            A[1022] = (byte) a;
            if (sha1_32(A) == -492038706) break;
        }

        for (int a = 5; a < 30; a++) {
            A[1023] = (byte) a;
            if (sha1_32(A) == 1384350877) break;
        }

        for (int a = -25; a < -20; a++) {
            A[1024] = (byte) a;
            if (sha1_32(A) == 928285202) break;
        }

        for (int a = -74; a < -65; a++) {
            A[1025] = (byte) a;
            if (sha1_32(A) == 1466164687) break;
        }

        for (int a = -40; a < -28; a++) {
            A[1026] = (byte) a;
            if (sha1_32(A) == -61468351) break;
        }

        for (int a = -30; a < -12; a++) {
            A[1027] = (byte) a;
            if (sha1_32(A) == -5127623) break;
        }

        for (int a = -127; a < -115; a++) {
            A[1028] = (byte) a;
            if (sha1_32(A) == 2102548508) break;
        }

        for (int a = 113; a < 115; a++) {
            // Two candidates, 113 and 114, are tried for index 1029.
            A[1029] = (byte) a;
            if (sha1_32(A) == -1323591573) break;
        }

        for (int a = 42; a < 64; a++) {
            A[1030] = (byte) a;
            if (sha1_32(A) == -453927761) break;
        }

        for (int a = -77; a < -72; a++) {
            A[1031] = (byte) a;
            if (sha1_32(A) == 368743168) break;
        }

        for (int a = -62; a < -46; a++) {
            A[1032] = (byte) a;
            if (sha1_32(A) == -841807696) break;
        }

        for (int a = -128; a < -103; a++) {
            A[1033] = (byte) a;
            if (sha1_32(A) == -1674206087) break;
        }

        for (int a = -5; a < 2; a++) {
            A[1034] = (byte) a;
            if (sha1_32(A) == -1027324041) break;
        }

        for (int a = 48; a < 59; a++) {
            A[1035] = (byte) a;
            if (sha1_32(A) == 746193406) break;
        }

        for (int a = -71; a < -56; a++) {
            A[1036] = (byte) a;
            if (sha1_32(A) == 1702250231) break;
        }

        for (int a = -36; a < -17; a++) {
            A[1037] = (byte) a;
            if (sha1_32(A) == 593272257) break;
        }

        for (int a = 114; a < 128; a++) {
            A[1038] = (byte) a;
            if (sha1_32(A) == -1257294542) break;
        }

        for (int a = -28; a < -20; a++) {
            A[1039] = (byte) a;
            if (sha1_32(A) == -2046143720) break;
        }

        for (int a = -95; a < -91; a++) {
            A[1040] = (byte) a;
            if (sha1_32(A) == -1373641740) break;
        }

        for (int a = 39; a < 56; a++) {
            A[1041] = (byte) a;
            if (sha1_32(A) == -301503024) break;
        }

        for (int a = 28; a < 35; a++) {
            A[1042] = (byte) a;
            if (sha1_32(A) == -1564148178) break;
        }

        for (int a = 85; a < 108; a++) {
            A[1043] = (byte) a;
            if (sha1_32(A) == 1935421101) break;
        }

        for (int a = -68; a < -54; a++) {
            A[1044] = (byte) a;
            if (sha1_32(A) == 214202540) break;
        }

        for (int a = -128; a < -118; a++) {
            A[1045] = (byte) a;
            if (sha1_32(A) == 2084282537) break;
        }

        for (int a = 36; a < 52; a++) {
            A[1046] = (byte) a;
            if (sha1_32(A) == 1937512501) break;
        }

        for (int a = 62; a < 81; a++) {
            A[1047] = (byte) a;
            if (sha1_32(A) == -1220244549) break;
        }

        for (int a = -95; a < -74; a++) {
            A[1048] = (byte) a;
            if (sha1_32(A) == 1165149685) break;
        }

        for (int a = 72; a < 91; a++) {
            A[1049] = (byte) a;
            if (sha1_32(A) == 593090562) break;
        }

        for (int a = 85; a < 98; a++) {
            A[1050] = (byte) a;
            if (sha1_32(A) == -856250690) break;
        }

        for (int a = -43; a < -26; a++) {
            A[1051] = (byte) a;
            if (sha1_32(A) == -1311350803) break;
        }

        for (int a = -74; a < -52; a++) {
            A[1052] = (byte) a;
            if (sha1_32(A) == 148417173) break;
        }

        for (int a = 94; a < 108; a++) {
            A[1053] = (byte) a;
            if (sha1_32(A) == -1243964115) break;
        }

        for (int a = 35; a < 40; a++) {
            A[1054] = (byte) a;
            if (sha1_32(A) == -1001388981) break;
        }

        for (int a = 122; a < 128; a++) {
            A[1055] = (byte) a;
            if (sha1_32(A) == -1904977137) break;
        }

        for (int a = -19; a < -10; a++) {
            A[1056] = (byte) a;
            if (sha1_32(A) == 2135001717) break;
        }

        for (int a = 59; a < 77; a++) {
            A[1057] = (byte) a;
            if (sha1_32(A) == -597343761) break;
        }

        for (int a = 69; a < 76; a++) {
            A[1058] = (byte) a;
            if (sha1_32(A) == 1053948092) break;
        }

        for (int a = 75; a < 78; a++) {
            A[1059] = (byte) a;
            if (sha1_32(A) == -1615802809) break;
        }

        for (int a = 92; a < 104; a++) {
            A[1060] = (byte) a;
            if (sha1_32(A) == 1188830883) break;
        }

        for (int a = 44; a < 53; a++) {
            A[1061] = (byte) a;
            if (sha1_32(A) == 1505032484) break;
        }

        for (int a = 8; a < 17; a++) {
            A[1062] = (byte) a;
            if (sha1_32(A) == 609471170) break;
        }

        for (int a = -128; a < -120; a++) {
            A[1063] = (byte) a;
            if (sha1_32(A) == 477520363) break;
        }

        for (int a = -61; a < -46; a++) {
            A[1064] = (byte) a;
            if (sha1_32(A) == 444560693) break;
        }

        for (int a = 104; a < 124; a++) {
            A[1065] = (byte) a;
            if (sha1_32(A) == -1222041447) break;
        }

        for (int a = -124; a < -114; a++) {
            A[1066] = (byte) a;
            if (sha1_32(A) == -685752213) break;
        }

        for (int a = 13; a < 28; a++) {
            A[1067] = (byte) a;
            if (sha1_32(A) == 1182813539) break;
        }

        for (int a = -64; a < -50; a++) {
            A[1068] = (byte) a;
            if (sha1_32(A) == -683789098) break;
        }

        for (int a = -42; a < -35; a++) {
            A[1069] = (byte) a;
            if (sha1_32(A) == -1100409230) break;
        }

        for (int a = -38; a < -25; a++) {
            A[1070] = (byte) a;
            if (sha1_32(A) == -911539868) break;
        }

        for (int a = 14; a < 33; a++) {
            A[1071] = (byte) a;
            if (sha1_32(A) == -1464876440) break;
        }

        for (int a = -125; a < -102; a++) {
            A[1072] = (byte) a;
            if (sha1_32(A) == -1605325276) break;
        }

        for (int a = 48; a < 59; a++) {
            A[1073] = (byte) a;
            if (sha1_32(A) == 853780858) break;
        }

        for (int a = 19; a < 40; a++) {
            A[1074] = (byte) a;
            if (sha1_32(A) == -1364528986) break;
        }

        for (int a = 118; a < 125; a++) {
            A[1075] = (byte) a;
            if (sha1_32(A) == -136135767) break;
        }

        for (int a = 26; a < 38; a++) {
            A[1076] = (byte) a;
            if (sha1_32(A) == -1128181717) break;
        }

        for (int a = 10; a < 28; a++) {
            A[1077] = (byte) a;
            if (sha1_32(A) == -1680834512) break;
        }

        for (int a = -72; a < -44; a++) {
            A[1078] = (byte) a;
            if (sha1_32(A) == 133189286) break;
        }

        for (int a = 12; a < 25; a++) {
            A[1079] = (byte) a;
            if (sha1_32(A) == -608237429) break;
        }

        for (int a = 35; a < 59; a++) {
            A[1080] = (byte) a;
            if (sha1_32(A) == -1782493587) break;
        }

        for (int a = 44; a < 71; a++) {
            A[1081] = (byte) a;
            if (sha1_32(A) == -1249772711) break;
        }

        for (int a = 39; a < 64; a++) {
            A[1082] = (byte) a;
            if (sha1_32(A) == 1391902957) break;
        }

        for (int a = -128; a < -123; a++) {
            A[1083] = (byte) a;
            if (sha1_32(A) == -48405122) break;
        }

        for (int a = -71; a < -64; a++) {
            A[1084] = (byte) a;
            if (sha1_32(A) == -542810874) break;
        }

        for (int a = -47; a < -34; a++) {
            A[1085] = (byte) a;
            if (sha1_32(A) == 1206157931) break;
        }

        for (int a = 48; a < 63; a++) {
            A[1086] = (byte) a;
            if (sha1_32(A) == 1135107739) break;
        }

        for (int a = 19; a < 41; a++) {
            A[1087] = (byte) a;
            if (sha1_32(A) == 1534845231) break;
        }

        for (int a = 31; a < 46; a++) {
            A[1088] = (byte) a;
            if (sha1_32(A) == -826213241) break;
        }

        for (int a = -34; a < -21; a++) {
            A[1089] = (byte) a;
            if (sha1_32(A) == -1822894271) break;
        }

        for (int a = -97; a < -89; a++) {
            A[1090] = (byte) a;
            if (sha1_32(A) == -448742929) break;
        }

        for (int a = -109; a < -92; a++) {
            A[1091] = (byte) a;
            if (sha1_32(A) == -420920747) break;
        }

        for (int a = 32; a < 47; a++) {
            A[1092] = (byte) a;
            if (sha1_32(A) == 1757304475) break;
        }

        for (int a = 111; a < 128; a++) {
            A[1093] = (byte) a;
            if (sha1_32(A) == 1499250579) break;
        }

        for (int a = -21; a < 2; a++) {
            A[1094] = (byte) a;
            if (sha1_32(A) == 1836990613) break;
        }

        for (int a = -16; a < -2; a++) {
            A[1095] = (byte) a;
            if (sha1_32(A) == 1843286712) break;
        }

        for (int a = -63; a < -50; a++) {
            A[1096] = (byte) a;
            if (sha1_32(A) == -122816923) break;
        }

        for (int a = -103; a < -85; a++) {
            A[1097] = (byte) a;
            if (sha1_32(A) == -703605259) break;
        }

        for (int a = 35; a < 54; a++) {
            A[1098] = (byte) a;
            if (sha1_32(A) == -1124586640) break;
        }

        for (int a = -48; a < -28; a++) {
            A[1099] = (byte) a;
            if (sha1_32(A) == -182901456) break;
        }

        for (int a = 27; a < 42; a++) {
            A[1100] = (byte) a;
            if (sha1_32(A) == -2066886268) break;
        }

        for (int a = 89; a < 116; a++) {
            A[1101] = (byte) a;
            // Twenty-seven candidates, 89 through 115, are tried for index 1101.
            if (sha1_32(A) == 916748612) break;
        }

        for (int a = -41; a < -20; a++) {
            A[1102] = (byte) a;
            if (sha1_32(A) == -1432948212) break;
        }

        for (int a = -11; a < 13; a++) {
            A[1103] = (byte) a;
            if (sha1_32(A) == -1432948212) break;
        }

        for (int a = -73; a < -61; a++) {
            A[1104] = (byte) a;
            if (sha1_32(A) == -1290527141) break;
        }

        for (int a = 107; a < 114; a++) {
            A[1105] = (byte) a;
            if (sha1_32(A) == -426547698) break;
        }

        for (int a = 116; a < 125; a++) {
            A[1106] = (byte) a;
            if (sha1_32(A) == -2037480062) break;
        }

        for (int a = -109; a < -85; a++) {
            A[1107] = (byte) a;
            if (sha1_32(A) == 1554834740) break;
        }

        for (int a = 90; a < 101; a++) {
            A[1108] = (byte) a;
            if (sha1_32(A) == 746824816) break;
        }

        for (int a = -125; a < -110; a++) {
            A[1109] = (byte) a;
            if (sha1_32(A) == 881500579) break;
        }

        for (int a = -52; a < -31; a++) {
            A[1110] = (byte) a;
            if (sha1_32(A) == 711999301) break;
        }

        for (int a = 90; a < 115; a++) {
            A[1111] = (byte) a;
            if (sha1_32(A) == -1201272902) break;
        }

        for (int a = 90; a < 116; a++) {
            A[1112] = (byte) a;
            if (sha1_32(A) == -1577418803) break;
        }

        for (int a = 115; a < 125; a++) {
            A[1113] = (byte) a;
            if (sha1_32(A) == -119618468) break;
        }

        for (int a = 87; a < 101; a++) {
            A[1114] = (byte) a;
            if (sha1_32(A) == -2041971061) break;
        }

        for (int a = -105; a < -84; a++) {
            A[1115] = (byte) a;
            if (sha1_32(A) == -1894531225) break;
        }

        for (int a = -21; a < -17; a++) {
            A[1116] = (byte) a;
            if (sha1_32(A) == -2057483220) break;
        }

        for (int a = 58; a < 86; a++) {
            A[1117] = (byte) a;
            if (sha1_32(A) == 1856943518) break;
        }

        for (int a = -67; a < -65; a++) {
            // Two candidates, -67 and -66, are tried for index 1118.
            A[1118] = (byte) a;
            if (sha1_32(A) == -581563849) break;
        }

        for (int a = -121; a < -99; a++) {
            A[1119] = (byte) a;
            if (sha1_32(A) == 1665430915) break;
        }

        for (int a = 56; a < 83; a++) {
            A[1120] = (byte) a;
            if (sha1_32(A) == 1808081436) break;
        }

        for (int a = 119; a < 128; a++) {
            A[1121] = (byte) a;
            if (sha1_32(A) == 265320268) break;
        }

        for (int a = -112; a < -100; a++) {
            A[1122] = (byte) a;
            if (sha1_32(A) == 1094572854) break;
        }

        for (int a = -30; a < -21; a++) {
            A[1123] = (byte) a;
            if (sha1_32(A) == 313474920) break;
        }

        for (int a = -14; a < 1; a++) {
            A[1124] = (byte) a;
            if (sha1_32(A) == 313474920) break;
        }

        for (int a = -23; a < -12; a++) {
            A[1125] = (byte) a;
            if (sha1_32(A) == -310572415) break;
        }

        for (int a = 99; a < 113; a++) {
            A[1126] = (byte) a;
            if (sha1_32(A) == 248914060) break;
        }

        for (int a = 91; a < 116; a++) {
            A[1127] = (byte) a;
            if (sha1_32(A) == -238344326) break;
        }

        for (int a = -94; a < -75; a++) {
            A[1128] = (byte) a;
            if (sha1_32(A) == 1890724298) break;
        }

        for (int a = 97; a < 119; a++) {
            A[1129] = (byte) a;
            if (sha1_32(A) == -286918254) break;
        }

        for (int a = 46; a < 62; a++) {
            A[1130] = (byte) a;
            if (sha1_32(A) == 1441686958) break;
        }

        for (int a = -47; a < -31; a++) {
            A[1131] = (byte) a;
            if (sha1_32(A) == -973030896) break;
        }

        for (int a = 34; a < 50; a++) {
            A[1132] = (byte) a;
            if (sha1_32(A) == 612803722) break;
        }

        for (int a = -110; a < -90; a++) {
            A[1133] = (byte) a;
            if (sha1_32(A) == -631271318) break;
        }

        for (int a = 92; a < 113; a++) {
            A[1134] = (byte) a;
            if (sha1_32(A) == -1684829402) break;
        }

        for (int a = 83; a < 90; a++) {
            A[1135] = (byte) a;
            if (sha1_32(A) == -384494071) break;
        }

        for (int a = -3; a < 14; a++) {
            // This is the last position. Here no zeros remain unsearched, so the digest covers the
            // completed array exactly as it will be returned.
            A[1136] = (byte) a;
            // If this final check finds no match, A[1136] stays at 13, the last value written. The
            // method still returns normally, so a caller cannot tell from the result alone whether
            // every step matched.
            if (sha1_32(A) == 1667118279) break;
        }
        // A new array is allocated on every call, so the caller owns the returned bytes. Changes
        // to it do not affect later calls, which rebuild from scratch.
        return A;
    }
}
