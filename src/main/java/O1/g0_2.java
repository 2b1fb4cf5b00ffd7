package O1;

// ZXing's pdf417 Codeword and BarcodeMetadata, merged by R8 under one short name (both package-private in ZXing, so
// held here). As a codeword: e is its value, f its row number, bucket its bucket; c() is
// setRowNumberAsRowIndicatorColumn. As metadata: b is the column count, f the row count (upper part plus lower part).
public final class g0_2 {
    public int b;
    public int e;
    public int f;
    public int bucket;
    public int rowCountUpperPart;
    public int rowCountLowerPart;
    public int errorCorrectionLevel;

    public static g0_2 codeword(int bucket, int value) {
        g0_2 codeword = new g0_2();
        codeword.bucket = bucket;
        codeword.e = value;
        codeword.f = -1;
        return codeword;
    }

    public static g0_2 metadata(int columnCount, int rowCountUpperPart, int rowCountLowerPart, int errorCorrectionLevel) {
        g0_2 metadata = new g0_2();
        metadata.b = columnCount;
        metadata.rowCountUpperPart = rowCountUpperPart;
        metadata.rowCountLowerPart = rowCountLowerPart;
        metadata.errorCorrectionLevel = errorCorrectionLevel;
        metadata.f = rowCountUpperPart + rowCountLowerPart;
        return metadata;
    }

    public void c() {
        f = (e / 30) * 3 + bucket / 3;
    }
}
