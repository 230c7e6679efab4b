/*
 * Builds one process-wide ReflectionFactory when the class loads, preferring a
 * ReflectionFactoryImpl created reflectively and falling back to the base ReflectionFactory if
 * that fails; the static methods just delegate to it.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;
import kotlin.reflect.jvm.internal.ReflectionFactoryImpl;

public final class Reflection {
	public static final ReflectionFactory factory;
	public static final KClass[] emptyKClasses;

	public static KProperty1 property1(PropertyReference1 propertyReference1) {
		return factory.property1(propertyReference1);
	}

	public static KClass getOrCreateKotlinClass(Class cls) {
		return factory.getOrCreateKotlinClass(cls);
	}

	public static KMutableProperty1 mutableProperty1(MutablePropertyReference1 mutablePropertyReference1) {
		return factory.mutableProperty1(mutablePropertyReference1);
	}

	static {
		Class clazz;
		ReflectionFactory support;
		try {
			// never taken; keeps the ClassNotFoundException handler below legal
			if (false) {
				throw new ClassNotFoundException();
			}
			clazz = ReflectionFactoryImpl.class;
			support = (ReflectionFactory) clazz.newInstance();
		} catch (ClassCastException e) {
			support = null;
		} catch (ClassNotFoundException e3) {
			support = null;
		} catch (InstantiationException e4) {
			support = null;
		} catch (IllegalAccessException e6) {
			support = null;
		}
		// A cast or instantiation failure leaves support null, which selects the plain
		// ReflectionFactory here.
		factory = support != null ? support : new ReflectionFactory();
		// A single shared zero-length array, so callers need not allocate one each time.
		emptyKClasses = new KClass[0];
	}
}
