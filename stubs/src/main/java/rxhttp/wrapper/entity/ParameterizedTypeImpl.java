// Stand-in for RxHttp's generic type builder (rxhttp.wrapper.entity.ParameterizedTypeImpl).
package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

/** rawType&lt;actualTypeArguments...&gt;, e.g. get(Envelope.class, Foo.class) for Envelope&lt;Foo&gt;. */
public final class ParameterizedTypeImpl implements ParameterizedType {
    private final Type rawType;
    private final Type[] args;

    private ParameterizedTypeImpl(Type rawType, Type[] args) {
        this.rawType = rawType;
        this.args = args.clone();
    }

    public static ParameterizedTypeImpl get(Type rawType, Type... actualTypeArguments) {
        return new ParameterizedTypeImpl(rawType, actualTypeArguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return rawType instanceof Class ? ((Class<?>) rawType).getDeclaringClass() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParameterizedType)) {
            return false;
        }
        ParameterizedType p = (ParameterizedType) o;
        return rawType.equals(p.getRawType()) && Objects.equals(getOwnerType(), p.getOwnerType())
                && Arrays.equals(args, p.getActualTypeArguments());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(args) ^ rawType.hashCode() ^ Objects.hashCode(getOwnerType());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(rawType.getTypeName()).append('<');
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(args[i].getTypeName());
        }
        return sb.append('>').toString();
    }
}
