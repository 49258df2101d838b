package androidx.lifecycle;

/** An observer of a LiveData whose a() gets each new value. */
public interface f0_2 extends Observer<Object> {

    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
