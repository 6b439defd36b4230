package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for the engine's selector: calls a public method of the target, named with its
 * parameter types as in "name(float,int)", with the given arguments.
 */
public class TargetSelector {
	private final Object target;
	private final String selector;
	private final Object[] arguments;

	public TargetSelector(Object target, String selector, Object[] arguments) {
		this.target = target;
		this.selector = selector;
		this.arguments = arguments;
	}

	public void invoke() {
		int open = selector.indexOf('(');
		String params = selector.substring(open + 1, selector.length() - 1).replace(" ", "");
		String[] names = params.isEmpty() ? new String[0] : params.split(",");
		Class<?>[] types = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++) {
			types[i] = "int".equals(names[i]) ? int.class : float.class;
		}
		try {
			Method method = target.getClass().getMethod(selector.substring(0, open), types);
			method.invoke(target, arguments);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(selector, e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(selector, e);
		}
	}
}
