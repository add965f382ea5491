// CBC replacement.
package rbasamoyai.createbigcannons.munitions.config;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;

public class MunitionPropertiesHandler {
	private static final Map<EntityType<?>, Object> PROPERTIES = new HashMap<>();
	public static void registerProjectileHandler(EntityType<?> type, PropertiesTypeHandler<?> handler) {
		// Reads the JSON from the classpath at once; CBC loads munition properties from data packs
		// on reload.
		String file = "/data/" + BuiltInRegistries.ENTITY_TYPE.getKey(type).id().replace(":", "/munition_properties/projectiles/") + ".json";
		PROPERTIES.put(type, new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
			.fromJson(new InputStreamReader(MunitionPropertiesHandler.class.getResourceAsStream(file)), handler.properties()));
	}
	public record PropertiesTypeHandler<P>(Class<P> properties) {
		public P getPropertiesOf(Entity entity) { return getPropertiesOf(entity.getType()); }
		public P getPropertiesOf(EntityType<?> type) {
			if (!properties.isInstance(PROPERTIES.get(type))) throw new IllegalStateException();
			return properties.cast(PROPERTIES.get(type));
		}
	}
}
