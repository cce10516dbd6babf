// Stand-in for RxHttp's typed parser base (rxhttp.wrapper.parse.AbstractParser).
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class AbstractParser<T> implements Parser<T> {
    /** The type the answer is read as. */
    protected Type mType;

    /** For a subclass that names T, e.g. {@code new MyParser<Foo>() {}}. */
    protected AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("type argument missing: use new " + getClass().getSimpleName() + "<Type>(){}");
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }
}
