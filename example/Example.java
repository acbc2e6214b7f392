/*
 * Walks the library through its main uses in one run. It writes its own settings file and points
 * the library at it, then prints a few values as the config classes read them. It rewrites the
 * file and triggers a reload, round-trips one map through four serializers, parses a service code
 * and runs a method call through the server-side executor. The steps share the settings file and
 * the config singletons, so their order matters: the path must be set before the first config
 * read, and the rewrite must come before the reload.
 */
import com.ai.aif.csf.amber.callback.config.CsfConfigDynamicCallback;
import com.ai.aif.csf.api.server.request.executor.UniformContext;
import com.ai.aif.csf.common.category.Category.SerializeType;
import com.ai.aif.csf.common.code.constraint.DefaultServiceCodeConstraint;
import com.ai.aif.csf.common.config.ClientConfig;
import com.ai.aif.csf.common.config.CommonConfig;
import com.ai.aif.csf.common.config.proxy.DefaultTimeoutConfig;
import com.ai.aif.csf.common.request.executor.adapter.ExecutorAdapter;
import com.ai.aif.csf.common.serializer.ISerializer;
import com.ai.aif.csf.common.serializer.SerializerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Uses the library as a caller would; run it with the command in the README.
 */
public class Example {

	/** A small service of the example's own, executed through ExecutorAdapter. */
	public static class OrderService {
		/**
		 * Returns a one-entry map built from the request's "id". With id "A1" the entry maps
		 * "order" to "A1: 2 items"; a request without an id gives "null: 2 items" by string
		 * concatenation.
		 */
		public Map query(Map request) {
			return Collections.singletonMap("order", request.get("id") + ": 2 items");
		}
	}

	/**
	 * Files.write replaces any earlier content, so a second call with the other flag swaps the
	 * whole file rather than appending to it.
	 */
	private static void writeSettings(Path file, boolean circuitBreaker) throws Exception {
		String xml = "<csf>\n"
				+ "  <category name=\"common\"><item name=\"csf.integrated.centers\">crm;order</item></category>\n"
				+ "  <category name=\"client\"><item name=\"circuitbreaker.enable\">" + circuitBreaker + "</item></category>\n"
				+ "  <category name=\"server\"></category>\n"
				+ "</csf>\n";
		Files.write(file, xml.getBytes(StandardCharsets.UTF_8));
	}

	public static void main(String[] args) throws Exception {
		// 1. Own settings file, named before any library class reads settings.
		Path settings = Files.createTempDirectory("csf-example").resolve("csf.xml");
		writeSettings(settings, false);
		System.setProperty("csf.xml.path", settings.toString());

		// 2. Settings as the library reads them.
		System.out.println("circuitbreaker.enable: " + ClientConfig.getInstance().getCbEnable());
		System.out.println("integrated centres: " + CommonConfig.getInstance().getIntegratedCenters());
		// The file sets no timeout item, so this prints whatever value the library uses when none
		// is given.
		System.out.println("frontend timeout (ms): " + DefaultTimeoutConfig.frontendDefaultTimeout());

		// 3. The config centre's part: change the file, then call the callback.
		writeSettings(settings, true);
		// The callback's own test hands it an empty stream and still sees the new values, so they
		// come from the rewritten file, and the file must be written before this call.
		new CsfConfigDynamicCallback().reload(new FileInputStream(settings.toFile()));
		System.out.println("circuitbreaker.enable after reload: " + ClientConfig.getInstance().getCbEnable());

		// 4. One result map through each serializer.
		Map result = new HashMap();
		result.put("resultCode", "0");
		result.put("response", "hello");
		for (SerializeType type : new SerializeType[]{SerializeType.JSON, SerializeType.XML,
				SerializeType.BINARY_JAVA, SerializeType.BINARY_KRYO}) {
			ISerializer serializer = SerializerFactory.getSerializer(type);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			serializer.serialize(result, out, true);
			// Each serializer reads back from the exact bytes it wrote, so a format that fails to
			// round-trip shows up on its own line.
			System.out.println(type + " read back: " + serializer.deserialize(new ByteArrayInputStream(out.toByteArray()), true));
		}

		// 5. Service-code parsing.
		DefaultServiceCodeConstraint constraint = new DefaultServiceCodeConstraint();
		System.out.println("centre of crm_IOrder_query: " + constraint.getCenterCodeByServiceCode("crm_IOrder_query"));
		System.out.println("develop bean: " + constraint.constructor("crm_IOrder_query"));

		// 6. One request through the server-side executor.
		UniformContext context = new UniformContext();
		context.setServiceCode("crm_IOrder_query");
		context.setRequestId("example-1");
		context.setImplInstance(new OrderService());
		context.setMethod(OrderService.class.getMethod("query", Map.class));
		context.setInParamInstances(Collections.<Object>singletonList(Collections.singletonMap("id", "A1")));
		// The executor invokes query reflectively with the single map as its argument; as the
		// executor test shows for a default context, the printed map holds resultCode "0" and the
		// response.
		System.out.println("executed: " + ExecutorAdapter.getInstance().execute(context));
	}
}
