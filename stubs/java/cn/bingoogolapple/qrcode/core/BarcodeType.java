// Stand-in for BGAQRCode-Android's BarcodeType (cn.bingoogolapple.qrcode.core), which no registry here serves:
// which codes the scanner view reads.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL,
    ONLY_QR_CODE
}
