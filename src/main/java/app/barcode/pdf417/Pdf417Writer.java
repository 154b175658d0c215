/*
 * Renders a string as a PDF417 barcode bit matrix. The public method a rejects other formats,
 * applies hints to a fresh encoder and defaults to 30 for the margin and 2 for error correction.
 * encodeBitMatrix then encodes and chooses orientation and an integer scale from the requested
 * size. toBitMatrix copies the byte grid into a bit matrix padded by the margin on every side.
 */
package app.barcode.pdf417;

import G7.g_2;
import G7.u_2;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements u_2 {
    private static N7.b_2 toBitMatrix(byte[][] bArr, int i) {
        // Width is columns plus two margins and height is rows plus two margins; for example, a
        // 100x30 grid with margin 30 gives 160x90.
        N7.b_2 bitMatrix = new N7.b_2(bArr[0].length + (i * 2), (i * 2) + bArr.length);
        bitMatrix.b();
        // The row index begins at k() minus the margin minus one and decreases after each source
        // row, so source rows are written in reverse order.
        int height = (bitMatrix.k() - i) - 1;
        for (byte[] bArr2 : bArr) {
            for (int i2 = 0; i2 < bArr[0].length; i2++) {
                if (bArr2[i2] == 1) {
                    bitMatrix.r(i2 + i, height);
                }
            }
            height--;
        }
        return bitMatrix;
    }

    private static N7.b_2 encodeBitMatrix(e8.d_2 pdf417Encoder, String str, int i, int i2, int i3, int i4) {
        pdf417Encoder.e(str, i);
        // Horizontal factor 1 and vertical factor 4 give a first-pass grid used only to decide
        // rotation and scale.
        byte[][] scaledMatrix = pdf417Encoder.f().b(1, 4);
        // Rotate when the requested orientation differs from the barcode's own
        boolean z = false;
        // Rotates when the test i3 > i2 disagrees with the grid having fewer columns than rows.
        if ((i3 > i2) != (scaledMatrix[0].length < scaledMatrix.length)) {
            scaledMatrix = rotateMatrix(scaledMatrix);
            z = true;
        }
        // Example: i2 of 400, i3 of 200 and a grid of 100 columns by 30 rows give min(4, 6) = 4,
        // so the grid is regenerated at factors 4 and 16.
        int min = Math.min(i2 / scaledMatrix[0].length, i3 / scaledMatrix.length);
        if (min <= 1) {
            return toBitMatrix(scaledMatrix, i4);
        }
        // Regenerated from the encoder, so the rotation decided above has to be applied again.
        byte[][] scaledMatrix2 = pdf417Encoder.f().b(min, min << 2);
        if (z) {
            scaledMatrix2 = rotateMatrix(scaledMatrix2);
        }
        return toBitMatrix(scaledMatrix2, i4);
    }

    private static byte[][] rotateMatrix(byte[][] bArr) {
        // Rotates 90 degrees clockwise: source row i becomes target column rows-1-i, so a 2x3 grid
        // becomes 3x2 and source [0][0] lands at [0][1].
        byte[][] bArr2 = (byte[][]) Array.newInstance(byte.class, bArr[0].length, bArr.length);
        for (int i = 0; i < bArr.length; i++) {
            int length = (bArr.length - i) - 1;
            for (int i2 = 0; i2 < bArr[0].length; i2++) {
                bArr2[i2][length] = bArr[i][i2];
            }
        }
        return bArr2;
    }

    @Override
    public N7.b_2 a(String str, G7.a_2 barcodeFormat, int i, int i2, Map map) {
        if (barcodeFormat != G7.a_2.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(barcodeFormat)));
        }
        e8.d_2 pdf417Encoder = new e8.d_2();
        int i3 = 30;
        int i4 = 2;
        if (map != null) {
            g_2 encodeHintType = g_2.PDF417_COMPACT;
            if (map.containsKey(encodeHintType)) {
                // Hint values are read through toString, so typed values and strings both work;
                // the Integer.parseInt calls below throw NumberFormatException on non-numeric
                // text.
                pdf417Encoder.h(Boolean.parseBoolean(map.get(encodeHintType).toString()));
            }
            g_2 encodeHintType2 = g_2.PDF417_COMPACTION;
            if (map.containsKey(encodeHintType2)) {
                pdf417Encoder.i(e8.c_2.valueOf(map.get(encodeHintType2).toString()));
            }
            g_2 encodeHintType3 = g_2.PDF417_DIMENSIONS;
            if (map.containsKey(encodeHintType3)) {
                androidx.appcompat.app.u_2.a(map.get(encodeHintType3));
                throw null;
            }
            g_2 encodeHintType4 = g_2.MARGIN;
            if (map.containsKey(encodeHintType4)) {
                i3 = Integer.parseInt(map.get(encodeHintType4).toString());
            }
            g_2 encodeHintType5 = g_2.ERROR_CORRECTION;
            if (map.containsKey(encodeHintType5)) {
                i4 = Integer.parseInt(map.get(encodeHintType5).toString());
            }
            g_2 encodeHintType6 = g_2.CHARACTER_SET;
            if (map.containsKey(encodeHintType6)) {
                pdf417Encoder.j(Charset.forName(map.get(encodeHintType6).toString()));
            }
        }
        return encodeBitMatrix(pdf417Encoder, str, i4, i, i2, i3);
    }
}
