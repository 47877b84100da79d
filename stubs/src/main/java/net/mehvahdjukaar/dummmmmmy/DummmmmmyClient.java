// Target stand-in.
package net.mehvahdjukaar.dummmmmmy;

import net.mehvahdjukaar.dummmmmmy.client.*;
import net.mehvahdjukaar.moonlight.api.platform.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;

public class DummmmmmyClient {
    public static void init() {
        ClientHelper.addModelLayerRegistration(event -> event.register(new ModelLayerLocation(Dummmmmmy.res("target_dummy"), "main"), LayerDefinition::new));
        ClientHelper.addEntityRenderersRegistration(event -> event.register(Dummmmmmy.TARGET_DUMMY.get(), TargetDummyRenderer::new));
        ClientHelper.addParticleRegistration(event -> event.register(Dummmmmmy.NUMBER_PARTICLE.get(), NumberProvider::new));
    }

    public record NumberProvider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {}
}
