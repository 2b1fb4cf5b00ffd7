// Stand-in for a Google Play services protobuf enum (play-services internals, not served here): the
// command codes the app names.
package app.pipeline;

public final class CommandCodes {
    public static final CommandCode INITIAL = new CommandCode(0, "INITIAL");

    private CommandCodes() {
    }
}
