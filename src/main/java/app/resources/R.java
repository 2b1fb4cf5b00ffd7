package app.resources;

// The app's R (com.selvalio.android.R) under the name SupportUtils imports: the styleable it reads.
public final class R {
    public static final class styleable {
        public static final int[] IconicsTextView = com.selvalio.android.R.styleable.IconicsTextView;
    }
}
