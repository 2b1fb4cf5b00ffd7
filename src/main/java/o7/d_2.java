package o7;

import O1.g0_2;

// ZXing's pdf417 DetectionResultRowIndicatorColumn under its short name (package-private in ZXing, so held here): F
// tells the left indicator column from the right one; N() is removeIncorrectCodewords.
public final class d_2 extends l8.o_2 {
    public final boolean F;

    public d_2(b_2 boundingBox, boolean isLeft) {
        super(boundingBox);
        this.F = isLeft;
    }

    /** Drops the codewords whose row indicator value does not match the barcode's metadata. */
    public void N(g0_2[] codewords, g0_2 metadata) {
        for (int codewordRow = 0; codewordRow < codewords.length; codewordRow++) {
            g0_2 codeword = codewords[codewordRow];
            if (codeword == null) {
                continue;
            }
            int rowIndicatorValue = codeword.e % 30;
            int codewordRowNumber = codeword.f;
            if (codewordRowNumber > metadata.f) {
                codewords[codewordRow] = null;
                continue;
            }
            if (!F) {
                codewordRowNumber += 2;
            }
            switch (codewordRowNumber % 3) {
                case 0:
                    if (rowIndicatorValue * 3 + 1 != metadata.rowCountUpperPart) {
                        codewords[codewordRow] = null;
                    }
                    break;
                case 1:
                    if (rowIndicatorValue / 3 != metadata.errorCorrectionLevel
                            || rowIndicatorValue % 3 != metadata.rowCountLowerPart) {
                        codewords[codewordRow] = null;
                    }
                    break;
                case 2:
                    if (rowIndicatorValue + 1 != metadata.b) {
                        codewords[codewordRow] = null;
                    }
                    break;
            }
        }
    }
}
