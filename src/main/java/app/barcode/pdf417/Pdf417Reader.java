/*
 * Finds PDF417 symbols in an image and turns each one into a result object. decodeRawResults walks
 * every point array returned by detect.b(). For each array it passes points 4 to 7, plus a minimum
 * and maximum codeword width estimated from point pairs, to j_2.i. It then attaches the
 * error-correction level and any Pdf417ResultMetadata to the result. The single-result entry
 * points b and c pass false for allowMultiple and return the first result or throw.
 */
package app.barcode.pdf417;

import G7.h_2;
import G7.m_2;
import G7.o_2;
import G7.q_2;
import G7.r_2;
import G7.s_2;

import N7.e_2;

import b8.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class Pdf417Reader implements o_2 {

    /**
     * Zero-length array given to toArray only to fix the element type; toArray allocates a
     * correctly sized array whenever the list is non-empty.
     */
    private static final q_2[] EMPTY_RESULTS = new q_2[0];

    private static q_2[] decodeRawResults(G7.c_2 image, Map hints, boolean allowMultiple) throws G7.d_2, h_2, m_2 {
        ArrayList arrayList = new ArrayList();
        d8.b_2 detect = d8.a_2.b(image, hints, allowMultiple);
        Iterator it = detect.b().iterator();
        while (it.hasNext()) {
            s_2[] resultPointArr = (s_2[]) it.next();
            // Indexes 4 through 7 go to the decode call directly, while all eight slots feed the
            // width estimates, so each point array must hold at least eight entries.
            e_2 decode = j_2.i(detect.a(), resultPointArr[4], resultPointArr[5], resultPointArr[6], resultPointArr[7], computeMinCodewordWidth(resultPointArr), computeMaxCodewordWidth(resultPointArr));
            q_2 result = new q_2(decode.h(), decode.e(), resultPointArr, G7.a_2.PDF_417);
            result.h(r_2.ERROR_CORRECTION_LEVEL, decode.b());
            Pdf417ResultMetadata pdf417ResultMetadata = (Pdf417ResultMetadata) decode.d();
            // The metadata slot is cast without a type check and is attached only when it is
            // non-null.
            if (pdf417ResultMetadata != null) {
                result.h(r_2.PDF417_EXTRA_METADATA, pdf417ResultMetadata);
            }
            arrayList.add(result);
        }
        return (q_2[]) arrayList.toArray(EMPTY_RESULTS);
    }

    /**
     * Largest of four gap estimates: pairs (0,4) and (1,5) are used as is, while pairs (6,2) and
     * (7,3) are scaled by 17/18 with integer division. For example, a gap of 54 becomes 54*17/18 =
     * 51.
     */
    private static int computeMaxCodewordWidth(s_2[] resultPointArr) {
        return Math.max(Math.max(codewordWidthDistance(resultPointArr[0], resultPointArr[4]), (codewordWidthDistance(resultPointArr[6], resultPointArr[2]) * 17) / 18), Math.max(codewordWidthDistance(resultPointArr[1], resultPointArr[5]), (codewordWidthDistance(resultPointArr[7], resultPointArr[3]) * 17) / 18));
    }

    private static int codewordWidthDistance(s_2 resultPoint, s_2 resultPoint2) {
        // A missing point yields 0, which can never win the Math.max, so an incomplete pair is
        // ignored.
        if (resultPoint == null || resultPoint2 == null) {
            return 0;
        }
        // The gap is the absolute difference of the two c() values, truncated to int.
        return (int) Math.abs(resultPoint.c() - resultPoint2.c());
    }

    private static int computeMinCodewordWidth(s_2[] resultPointArr) {
        // Smallest of the same four gap estimates used by computeMaxCodewordWidth, with the same
        // 17/18 scaling on pairs (6,2) and (7,3).
        return Math.min(Math.min(minCodewordDistance(resultPointArr[0], resultPointArr[4]), (minCodewordDistance(resultPointArr[6], resultPointArr[2]) * 17) / 18), Math.min(minCodewordDistance(resultPointArr[1], resultPointArr[5]), (minCodewordDistance(resultPointArr[7], resultPointArr[3]) * 17) / 18));
    }

    private static int minCodewordDistance(s_2 resultPoint, s_2 resultPoint2) {
        // Integer.MAX_VALUE for a missing point keeps an unscaled pair from winning the Math.min.
        if (resultPoint == null || resultPoint2 == null) {
            return Integer.MAX_VALUE;
        }
        return (int) Math.abs(resultPoint.c() - resultPoint2.c());
    }

    @Override
    public void a() {
    }

    @Override
    public q_2 b(G7.c_2 binaryBitmap) throws G7.d_2, h_2, m_2 {
        // Delegates to c with no hints.
        return c(binaryBitmap, null);
    }

    @Override
    public q_2 c(G7.c_2 binaryBitmap, Map map) throws G7.d_2, h_2, m_2 {
        // A single symbol is requested; an empty array or a null first entry ends in the exception
        // from m_2.a().
        q_2[] decodeRawResults = decodeRawResults(binaryBitmap, map, false);
        if (decodeRawResults.length != 0) {
            q_2 result = decodeRawResults[0];
            if (result != null) {
                return result;
            }
        }
        throw m_2.a();
    }
}
