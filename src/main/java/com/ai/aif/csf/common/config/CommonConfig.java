/*
 * Reads the common category of the main CSF configuration once into a lazily created process-wide
 * instance. It turns semicolon-separated lists into sets and the monitor flag into a boolean.
 * getInstance builds the instance with double-checked locking, and init runs only inside that
 * lock.
 */
package com.ai.aif.csf.common.config;

import com.ai.aif.csf.common.config.parser.CsfConfigParser;
import com.ai.aif.csf.common.config.proxy.CsfConfigParserProxy;
import com.ai.aif.csf.common.exception.CsfException;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class CommonConfig
{
	/**
	 * Volatile so the unlocked check in getInstance sees a fully initialised instance.
	 */
	private static volatile CommonConfig INSTANCE = null;
	private static final Object LOCKER = new Object();

	/**
	 * Both sets are filled only by init and handed out directly by their getters, so callers
	 * share, and can change, the same instances.
	 */
	private final Set<String> integratedCenters = new HashSet<String>();
	private final Set<String> kryoRegisteredClasses = new HashSet<String>();
	/**
	 * Stays false unless turn.on.monitor is present and non-empty.
	 */
	private boolean isMonitorTurnedOn = false;
	private String dataStreamInternal = "";

	private CommonConfig()
	{
		super();
	}

	public static CommonConfig getInstance() throws CsfException
	{
		if (INSTANCE == null)
		{
			synchronized (LOCKER)
			{
				if (INSTANCE == null)
				{
					// Filled before being published so no thread sees a half-read instance; if
					// init throws, INSTANCE stays null and a later call retries.
					CommonConfig t = new CommonConfig();
					t.init();
					INSTANCE = t;
				}
			}
		}
		return INSTANCE;
	}

	private void init() throws CsfException
	{
		CsfConfigParser.Category common = getCategory();
		if (common == null)
		{
			return;
		}

		String centersStr = common.getItem("csf.integrated.centers");
		if (StringUtils.isNotEmpty(centersStr))
		{
			// StringUtils.split drops empty tokens, so " crm ; bill;;" yields " crm " and " bill",
			// stored as CRM and BILL; an entry of only spaces trims to an empty string that is
			// still added.
			String[] ss = StringUtils.split(centersStr, ";");
			for (String s : ss)
			{
				integratedCenters.add(StringUtils.upperCase(StringUtils.trim(s)));
			}
		}

		String kryoStr = common.getItem("kryo.reigster.classes");
		if (StringUtils.isNotEmpty(kryoStr))
		{
			String[] ss = StringUtils.split(kryoStr, ";");
			for (String s : ss)
			{
				// Entries are trimmed but keep their case, unlike the centers list.
				kryoRegisteredClasses.add(StringUtils.trim(s));
			}
		}

		String monitorTurnedOn = common.getItem("turn.on.monitor");
		if (StringUtils.isNotEmpty(monitorTurnedOn))
		{
			// Boolean.valueOf gives true only for "true" in any letter case; "yes" or "1" give
			// false.
			this.isMonitorTurnedOn = Boolean.valueOf(monitorTurnedOn);
		}

		this.dataStreamInternal = common.getItem("data.stream.internal");

	}

	private CsfConfigParser.Category getCategory() throws CsfException
	{
		return CsfConfigParserProxy.getMainConfig().getCategory("common");
	}

	public Set<String> getIntegratedCenters()
	{
		return integratedCenters;
	}

	public Set<String> getKryoRegisteredClasses()
	{
		return kryoRegisteredClasses;
	}

	public boolean isMonitorTurnedOn()
	{
		return isMonitorTurnedOn;
	}

	public void setMonitorTurnedOn(boolean isMonitorTurnedOn)
	{
		this.isMonitorTurnedOn = isMonitorTurnedOn;
	}

	public String getDataStreamInternal()
	{
		return dataStreamInternal;
	}

}
