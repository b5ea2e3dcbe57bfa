package chip.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Passes the chip's checked-state changes to the listener held in onCheckedChangeListener, if one is set.
 */
public final class ChipCheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    /** The chip's own listener; Chip keeps it private, so it is held here. */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public ChipCheckedChangeForwarder(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = this.onCheckedChangeListener;
        // With no listener set, the change is dropped silently.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}
