/*
 * Holds one shared Jackson JsonFactory, so callers reuse it instead of creating their own.
 */
package com.ai.aif.csf.common.json;

import com.fasterxml.jackson.core.JsonFactory;

public class JsonFactoryHolder {

  public static final JsonFactory jsonFactory = new JsonFactory();

}
