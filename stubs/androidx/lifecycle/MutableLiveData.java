// Stand-in for androidx.lifecycle.MutableLiveData (lifecycle-livedata is not served on Maven
// Central): a value holder; MediaSourceProvider only constructs it with a first value.
package androidx.lifecycle;

public class MutableLiveData<T> {

    private T value;

    public MutableLiveData(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
