/*
 * Holds one process-wide request executor and forwards each UniformContext to it. The executor is
 * loaded by class name through reflection on first use. getInstance builds the adapter under a
 * lock with double-checked locking. init must succeed before the instance is published, so a
 * failed load throws CsfException, leaves INSTANCE null, and lets a later call try again.
 */
package com.ai.aif.csf.common.request.executor.adapter;

import com.ai.aif.csf.api.server.request.executor.IRequestExecutor;
import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.exception.CsfError;
import com.ai.aif.csf.common.exception.CsfException;
import com.ai.aif.csf.common.utils.ClassTools;

import java.util.Map;

public class ExecutorAdapter {
    /**
     * volatile so that a thread passing the unlocked null check sees a fully initialized adapter.
     */
    private static volatile ExecutorAdapter INSTANCE = null;
    private static final Object LOCKER = new Object();

    private IRequestExecutor executor = null;

    public static ExecutorAdapter getInstance() throws CsfException {
        if (INSTANCE == null) {
            synchronized (LOCKER) {
                if (INSTANCE == null) {
                    ExecutorAdapter t = new ExecutorAdapter();
                    t.init();
                    // Assigned only after init returns, so other threads never see an adapter
                    // whose executor is still null.
                    INSTANCE = t;
                }
            }
        }
        return INSTANCE;
    }

    private ExecutorAdapter() {
    }

    private void init() throws CsfException {
        String executorStr = "com.ai.aif.csf.executor.request.handle.UniformRequestExecutor";
        Class executorClass = null;
        try {
            executorClass = ClassTools.loadClass(executorStr);
        } catch (ClassNotFoundException e) {
            throw new CsfException(CsfError.CLASS_NOT_FOUND, new Object[]{executorStr},
                    e);
        }
        // Rejects a class that loads but does not implement IRequestExecutor, before the cast
        // below could fail.
        if (!IRequestExecutor.class.isAssignableFrom(executorClass)) {
            throw new CsfException(CsfError.CLASS_NOT_IMPL_INTERFACE, new Object[]{executorStr,
                    "IRequestExecutor"});
        }

        try {
            // Needs an accessible no-argument constructor. Any failure while creating the instance
            // is wrapped as CLASS_INSTANCE_ERROR with the class name.
            executor = (IRequestExecutor) executorClass.newInstance();
        } catch (Exception e) {
            throw new CsfException(CsfError.CLASS_INSTANCE_ERROR, new Object[]{executorStr},
                    e);
        }
    }

    public Map execute(UniformContext context) {
        return executor.execute(context);
    }

}
