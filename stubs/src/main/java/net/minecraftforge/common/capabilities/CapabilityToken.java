// Stand-in for Forge: names a capability type through its generic argument (new CapabilityToken<>(){}).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		Type superclass = getClass().getGenericSuperclass();
		if (!(superclass instanceof ParameterizedType parameterized))
			throw new IllegalStateException("CapabilityToken must be created as an anonymous subclass with a type argument");
		Type argument = parameterized.getActualTypeArguments()[0];
		if (argument instanceof ParameterizedType inner)
			argument = inner.getRawType();
		if (argument instanceof Class<?> type)
			return type.getName();
		// For a type variable or wildcard argument this stub throws, unlike Forge, which uses the
		// argument's type name with any generic part cut off.
		throw new IllegalStateException("CapabilityToken needs a concrete type, not " + argument);
	}
}
