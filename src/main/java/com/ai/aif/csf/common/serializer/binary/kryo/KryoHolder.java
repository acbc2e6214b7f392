/*
 * Gives each thread its own Kryo instance, built on that thread's first use. Each instance
 * registers the system class list first, then the configured custom classes sorted by name. As a
 * result, instances built from the same configuration assign the same registration ids in the same
 * order.
 */
package com.ai.aif.csf.common.serializer.binary.kryo;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.Registration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.objenesis.strategy.StdInstantiatorStrategy;

public class KryoHolder {
	private static final transient Log LOGGER = LogFactory.getLog(KryoHolder.class);

	private static final int CUSTOM_INDEX = 40;

	private KryoHolder() {
	}

	private static ThreadLocal<Kryo> kryo = new ThreadLocal<Kryo>() {
		@Override
		protected Kryo initialValue() {
			Kryo kryo = new Kryo();
			//防止实体类没有无参构造方法，无法跨网络传输
			kryo.setInstantiatorStrategy(new Kryo.DefaultInstantiatorStrategy(
					new StdInstantiatorStrategy()));

			// System classes are registered first so their ids do not depend on how many custom
			// classes are configured.
			List<Class> system = KryoRegisteredClasses.getInstance().systemRegistered();
			//注册系统提前注册类
			for (Class one : system) {
				register(kryo, one);
			}

			//注册自定义提前注册类
			List<Class> custom = KryoRegisteredClasses.getInstance().customRegistered();
			if (custom != null && custom.size() > 0) {
				//排序副本，共享列表可能正被其他线程遍历
				custom = new ArrayList<Class>(custom);
				// Sorting by fully qualified name makes the ids independent of configuration
				// order. For example, com.x.A always registers before com.x.B.
				Collections.sort(custom, new Comparator<Class>() {
					@Override
					public int compare(Class o1, Class o2) {
						return o1.getName().compareTo(o2.getName());
					}
				});
				for (Class one : custom) {
					register(kryo, one);
				}
			}

			return kryo;
		}
	};

	private static void register(Kryo kryo, Class clazz) {
		// Kryo assigns the next free id to each class registered here, in call order.
		Registration reg = kryo.register(clazz);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Kryo注册:" + clazz.getName() + "的id为:" + reg.getId());
		}
	}

	public static Kryo kryo() {
		// Returns the calling thread's instance, creating it on that thread's first call.
		return kryo.get();
	}

}
