// Stand-in for a Google Play services protobuf enum value (play-services internals, not served here):
// a command code with its wire number.
package app.pipeline;

public final class CommandCode {
    public final int number;
    public final String name;

    public CommandCode(int number, String name) {
        this.number = number;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
