package endicons;

/**
 * Stand-in for Material's package-private TextInputLayout end-icon delegate whose click
 * ActionClickListener2's unused end-icon branch forwards.
 */
public interface ClickableIcon {
    void handleClick();
}
