/*
 * Error-corrects and assembles the codewords of a MaxiCode symbol. CodewordReader first turns the
 * BitMatrix into raw codeword bytes. The primary block is corrected first, because the symbol
 * sequence indicator in its first codeword picks the layout of the secondary block. The secondary
 * block is then corrected twice, once for the even codewords and once for the odd ones. The data
 * codewords of both blocks are joined without their error correction codewords and handed to
 * BitStreamParser along with the indicator.
 */
package app.barcode2;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

public final class MatrixDecoder {

    /**
     * One decoder over the 64-element MaxiCode Galois field, reused on every call; each call
     * builds its own table, so no codeword state carries over between blocks.
     */
    private final ReedSolomonDecoder reedSolomonDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    // interleavingMode 0 corrects every codeword, 1 only the even ones and 2 only the odd ones
    private void correctInterleavedBlock(byte[] data, int offset, int dataCodewords, int ecc, int interleavingMode)
            throws ChecksumException {
        int totalCodeWords = (dataCodewords + ecc);

        // Interleaved modes see only half the block, so 84 data plus 40 error codewords (124 in
        // total) gives a 62-entry table.
        int matrix_column_width = (totalCodeWords / ((interleavingMode == 0) ? 1 : 2));
        int[] table = new int[matrix_column_width];

        for (int i = 0; i < totalCodeWords; i++) {
            // Mode 1 keeps the even indices (i % 2 == 0) and mode 2 the odd ones (i % 2 == 1); i /
            // 2 packs the chosen codewords densely, so index 122 lands at 61.
            if (interleavingMode == 0 || (i % 2) == (interleavingMode - 1)) {
                // Masking with 0xFF turns the signed byte into a symbol value from 0 to 255.
                table[i / ((interleavingMode == 0) ? 1 : 2)] = data[i + offset] & 0xFF;
            }
        }

        try {
            // The error correction count is halved in the same way (40 becomes 20 per half);
            // decode repairs the table in place.
            this.reedSolomonDecoder.decode(table, ecc / ((interleavingMode == 0) ? 1 : 2));
        } catch (ReedSolomonException e) {
            // Any Reed-Solomon failure surfaces as a ChecksumException, so callers handle one
            // checksum error type.
            throw ChecksumException.getChecksumInstance();
        }

        // Write the corrected data codewords back
        for (int i = 0; i < dataCodewords; i++) {
            // Only positions below dataCodewords are copied back; the error correction codewords
            // in the array stay as they were read, and nothing later uses them.
            if (interleavingMode == 0 || (i % 2) == (interleavingMode - 1)) {
                data[i + offset] = (byte) table[i / ((interleavingMode == 0) ? 1 : 2)];
            }
        }
    }

    public DecoderResult decode(BitMatrix image, Map hints) throws ChecksumException, FormatException {
        CodewordReader reader = new CodewordReader(image);
        byte[] codewordsBytes = reader.readCodewords();

        // Primary message: 10 data and 10 error correction codewords
        correctInterleavedBlock(codewordsBytes, 0, 10, 10, 0);

        byte[] correctedBytes;
        // This is read only after the primary block is corrected, so a damaged mode nibble can be
        // repaired before it selects the layout.
        int symbolSequenceIndicator = codewordsBytes[0] & 0xF;
        switch (symbolSequenceIndicator) {
            case 4:
            case 3:
            case 2:
                // Both halves cover the same 124 codewords that start at offset 20, and each half
                // corrects its own interleaved code.
                correctInterleavedBlock(codewordsBytes, 20, 84, 40, 1);
                correctInterleavedBlock(codewordsBytes, 20, 84, 40, 2);
                // 94 is 10 primary data codewords plus 84 secondary data codewords.
                correctedBytes = new byte[94];
                break;
            case 5:
                correctInterleavedBlock(codewordsBytes, 20, 68, 56, 1);
                correctInterleavedBlock(codewordsBytes, 20, 68, 56, 2);
                // 78 is 10 primary data codewords plus 68 secondary data codewords.
                correctedBytes = new byte[78];
                break;
            default:
                // Indicator values other than 2 to 5 have no layout here and are rejected as a
                // format error.
                throw FormatException.getFormatInstance();
        }

        // Copy the primary data codewords, leaving out their error correction codewords
        System.arraycopy(codewordsBytes, 0, correctedBytes, 0, 10);
        // Copy the secondary message
        System.arraycopy(codewordsBytes, 20, correctedBytes, 10, correctedBytes.length - 10);

        // The parser receives the indicator as well, since the meaning of the bytes depends on the
        // mode.
        return BitStreamParser.decode(correctedBytes, symbolSequenceIndicator);
    }
}
