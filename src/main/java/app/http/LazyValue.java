/*
 * Computes create once on first get, under the instance lock; a null result is recomputed on the
 * next get.
 */
package app.http;

public abstract class LazyValue<T> {

    public T value;

    public final T get(){
        synchronized (this){
            if(value == null){
                value = create();
            }
            return value;
        }
    }

    public abstract T create();

}
