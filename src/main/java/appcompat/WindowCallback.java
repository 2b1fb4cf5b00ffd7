package appcompat;

// Android's Window.Callback under a short name.
public interface WindowCallback extends android.view.Window.Callback {
}
