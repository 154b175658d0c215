/*
 * Looks for two run-width patterns in a bit matrix and gathers their corner points into eight-slot
 * groups. detect runs collectPatterns on the matrix from a(), and if nothing is found runs it
 * again on a clone after q(). collectPatterns repeats findAlignedPatterns, whose two
 * findFinderPattern searches each yield four corners that copyPatterns places through a slot map.
 * findFinderPattern probes rows with findRunEnd, which accepts a segment when scoreRatio rates its
 * run widths below 0.42.
 */
package app.qr.detect;

import G7.c_2;
import G7.s_2;

import N7.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class PatternDetector {

  /**
   * Slot maps for copyPatterns: entry i names the group slot that takes corner i of the first (A)
   * or second (B) search.
   */
  private static final int[] EMPTY_INT_ARRAY_A = {};
  private static final int[] EMPTY_INT_ARRAY_B = {};

  /**
   * Run-width patterns for the first (C) and second (D) search; a pattern's length sets how many
   * counters findRunEnd fills.
   */
  private static final int[] EMPTY_INT_ARRAY_C = {};

  private static final int[] EMPTY_INT_ARRAY_D = {};

  public static DetectionResult detect(c_2 matrix, Map hints, boolean tryHarder) {

    b_2 matrix_a = matrix.a();
    List patterns = collectPatterns(tryHarder, matrix_a);

    // The retry works on a clone, so q() is not applied to the matrix a() returned; the result
    // carries whichever matrix produced the groups.
    if (patterns.isEmpty()) {
      matrix_a = matrix_a.clone();
      matrix_a.q();
      patterns = collectPatterns(tryHarder, matrix_a);
    }

    return new DetectionResult(matrix_a, patterns);
  }

  private static List collectPatterns(boolean tryHarder, b_2 matrix) {
    List patterns = new ArrayList<>();
    // startLimit is the row a search starts from; rowStep is passed on as the starting column.
    int startLimit = 0;
    boolean lastGoodFound = false;

    int rowStep = 0;
    do {
      if (!(startLimit < matrix.k())) break;

      s_2[] point = findAlignedPatterns(matrix, startLimit, rowStep);
      // A group counts as found when slot 0 or slot 3 is set. A miss ends the loop unless the
      // previous pass succeeded, in which case the scan jumps below every group found so far.
      if (!((point[0] != null) || (point[3] != null))) {
        if (!lastGoodFound) {
          break;
        }
        // Continue below the lowest point found so far
        for (s_2[] point1: (List<s_2[]>) patterns) {
          if (point1[1] != null) {
            startLimit = (int) Math.max(startLimit, point1[1].d());
          }
          if (point1[3] != null) {
            startLimit = Math.max(startLimit, (int) point1[3].d());
          }
        }
        // Example: if the highest slot 1 and slot 3 d() values are 40 and 120, the scan restarts
        // at row 125, column 0; clearing lastGoodFound makes a second miss in a row stop the loop.
        startLimit += 5;
        rowStep = 0;
        lastGoodFound = false;
        continue;
      }
      patterns.add(point);
      if (!tryHarder) {
        break;
      }
      lastGoodFound = true;
      // The next search starts at the c() and d() of slot 2, or of slot 4 when slot 2 is empty.
      if (point[2] != null) {
        rowStep = (int) point[2].c();
        startLimit = (int) point[2].d();
      } else {
        rowStep = (int) point[4].c();
        startLimit = (int) point[4].d();
      }
    } while (true);

    return patterns;
  }

  /**
   * Searches for the first pattern, then for the second one from where the first ended,
   * and collects the found corner points.
   */
  private static s_2[] findAlignedPatterns(b_2 bitmap, int scanAt, int startAtX) {
    // k() is the height and n() the width of the matrix
    int maxY = bitmap.k();
    int maxX = bitmap.n();

    s_2[] points = new s_2[8];

    s_2[] finder0 = findFinderPattern(bitmap, maxY, maxX, scanAt, startAtX, EMPTY_INT_ARRAY_C);
    copyPatterns(points, finder0, EMPTY_INT_ARRAY_A);

    // The second search starts where slot 4 points, or at the first search's row and column when
    // that slot is empty.
    if (points[4] != null) {
      startAtX = (int) points[4].c();
      scanAt = (int) points[4].d();
    }

    s_2[] finder1 = findFinderPattern(bitmap, maxY, maxX, scanAt, startAtX, EMPTY_INT_ARRAY_D);
    copyPatterns(points, finder1, EMPTY_INT_ARRAY_B);

    return points;
  }

  // eip holds the target index for each source point
  private static void copyPatterns(s_2[] patterns, s_2[] byPatterns, int[] eip) {
    // Only eip.length entries are copied, and a later call can overwrite slots an earlier one
    // filled.
    for (int patternAt = 0; patternAt < eip.length; patternAt++) {
      patterns[eip[patternAt]] = byPatterns[patternAt];
    }
  }

  /**
   * Looks in one row for runs whose widths match the pattern.
   *
   * @return start and end column of the match, or null
   */
  private static int[] findRunEnd(b_2 image,
                               int startW,
                               int startY,
                               int xHyp3Variant,
                               int[] data1,
                               int[] doubleSpan) {

    float expectedTotalVariation = 0.42F;
    // doubleSpan is the caller's counter buffer, reused across rows, so it is cleared before each
    // scan.
    Arrays.fill(doubleSpan, 0, doubleSpan.length,0);
    int [] whiteRunCounts = doubleSpan;

    int last = 0;

    // Step left over at most three black pixels
    while (image.f(startW, startY) && startW > 0) {
      if (last++ >= 3) {
        break;
      }
      startW--;
    }

    // Counters record alternating runs: counter 0 counts pixels where f() is true, the next one
    // pixels where it is false, and so on.
    int counterPosition     = 0;
    int patternNLength      = data1.length;
    boolean isWhite               = false;
    last = startW;
    while (last < xHyp3Variant) {
      if (image.f(last, startY) != isWhite) {
        whiteRunCounts[counterPosition]++;
      } else {
        // When the last counter closes, the window is scored; on failure it slides forward two
        // runs. With five counters [3,1,3,1,2], startW moves by 4 and the counters become
        // [3,1,2,0,0], with the position back on index 3.
        if (counterPosition == patternNLength - 1) {
          float rhubarb = scoreRatio(whiteRunCounts, data1);
          if (rhubarb < expectedTotalVariation) {
            return new int[]{startW, last};
          }
          startW += whiteRunCounts[0] + whiteRunCounts[1];
          int l8 = counterPosition - 1;
          System.arraycopy(whiteRunCounts, 2, whiteRunCounts, 0, l8);
          whiteRunCounts[l8] = 0;
          whiteRunCounts[counterPosition] = 0;
          counterPosition--;
        } else {
          counterPosition++;
        }

        whiteRunCounts[counterPosition] = 1;
        isWhite = !isWhite;
      }
      last++;
    }

    // A run still open at the row end is scored too; its end is the last column scanned.
    if (counterPosition == patternNLength - 1 && scoreRatio(whiteRunCounts, data1) < expectedTotalVariation) {
      return new int[]{startW, last - 1};
    }
    return null;
  }

  /**
   * Finds the rows where the pattern starts and ends, scanning down from the start row.
   *
   * @return four corner points, all null if the pattern spans fewer than ten rows
   */
  private static s_2[] findFinderPattern(b_2 matrix, int height, int width, int startRow, int startColumn, int[] pattern) {
    s_2[] resultArray = new s_2[4];
    int[] counters = new int[pattern.length];
    boolean found = false;
    // Rows are probed every 5 rows until one matches.
    while (startRow < height) {
      int[] range = findRunEnd(matrix, startColumn, startRow, width, pattern, counters);
      if (range != null) {
        // Move up while the pattern is still found
        while (startRow > 0) {
          int[] previous = findRunEnd(matrix, startColumn, startRow - 1, width, pattern, counters);
          if (previous == null) {
            break;
          }
          range = previous;
          startRow--;
        }
        resultArray[0] = new s_2(range[0], startRow);
        resultArray[1] = new s_2(range[1], startRow);
        found = true;
        break;
      }
      startRow += 5;
    }

    // Each row below the top is searched from the previous start column and kept only if both ends
    // are within 4 pixels of the previous match.
    int stopRow = startRow + 1;
    if (found) {
      int[] previousRange = {(int) resultArray[0].c(), (int) resultArray[1].c()};
      int skipped = 0;
      for (; stopRow < height; stopRow++) {
        int[] range = findRunEnd(matrix, previousRange[0], stopRow, width, pattern, counters);
        if (range != null && Math.abs(previousRange[0] - range[0]) < 5 && Math.abs(previousRange[1] - range[1]) < 5) {
          previousRange = range;
          skipped = 0;
        } else {
          if (skipped > 25) {
            break;
          }
          skipped++;
        }
      }
      // Steps back to the last accepted row. Example: last match at row 100, then misses from 101
      // up to 127, where skipped is 26 and the loop stops; 127 - 27 = 100.
      stopRow -= skipped + 1;
      resultArray[2] = new s_2(previousRange[0], stopRow);
      resultArray[3] = new s_2(previousRange[1], stopRow);
    }

    // Spans under 10 rows are dropped; when nothing matched, stopRow is startRow + 1, so all
    // corners stay null.
    if (stopRow - startRow < 10) {
      Arrays.fill(resultArray, null);
    }
    return resultArray;
  }

  /**
   * Compares measured run widths with the pattern.
   *
   * @return average deviation per pixel, or infinity if the runs do not fit
   */
  private static float scoreRatio(int[] counters, int[] pattern) {
    int numCounters = counters.length;
    int total = 0;
    int patternLength = 0;
    for (int i = 0; i < numCounters; i++) {
      total += counters[i];
      patternLength += pattern[i];
    }
    // Fewer pixels than pattern units cannot be scaled, so the match is rejected.
    if (total < patternLength) {
      return Float.POSITIVE_INFINITY;
    }
    float totalWidth = total;
    float unitWidth = totalWidth / patternLength;
    // One run off by more than 0.8 of a unit rejects the match. Example: pattern [1,2,1] and
    // counters [3,5,2] give unit 2.5, deviations 0.5, 0 and 0.5, and a result of 1.0 / 10 = 0.1.
    float maxVariance = 0.8F * unitWidth;
    float totalVariance = 0.0F;
    for (int i = 0; i < numCounters; i++) {
      int counter = counters[i];
      float scaledPattern = pattern[i] * unitWidth;
      float measured = counter;
      float variance;
      if (measured > scaledPattern) {
        variance = measured - scaledPattern;
      } else {
        variance = scaledPattern - measured;
      }
      if (variance > maxVariance) {
        return Float.POSITIVE_INFINITY;
      }
      totalVariance += variance;
    }
    return totalVariance / totalWidth;
  }
}
