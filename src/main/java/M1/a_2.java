package M1;

// A library's internal posted-result owner that app.settings.CallbackRunnable's case 1 names: c is the
// receiver (an M1.c_2) the result goes to.
public final class a_2 {
    public Object c;

    public a_2(c_2 receiver) {
        this.c = receiver;
    }
}
