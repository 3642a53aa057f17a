// Stand-in for the unserved data-binding runtime (android.databinding:library): ObservableInt.
package android.databinding;

/**
 * The library class is also Parcelable and Serializable; this stub is neither.
 */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
