// Stand-in for Firebase Crashlytics' crash-time report job (com.google.firebase:firebase-crashlytics, not
// served here): the sender that its reports go through.
package app.crashreport;

public final class ReportInfo {
    public final ReportSender sender;

    public ReportInfo(ReportSender sender) {
        this.sender = sender;
    }
}
