// Stand-in for the unserved data-binding runtime (android.databinding:library): ObservableBoolean.
package android.databinding;

/**
 * The library class is also Parcelable and Serializable; this stub is neither.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
