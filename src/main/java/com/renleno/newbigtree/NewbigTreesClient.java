/*
 * Client-only companion to the main mod class; because it is loaded only on the client
 * distribution, its setup handler can call Minecraft.getInstance() and log the signed-in user's
 * name after a greeting.
 */
package com.renleno.newbigtree;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@Mod(value = NewbigTrees.MODID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = NewbigTrees.MODID, value = Dist.CLIENT)
public class NewbigTreesClient {
    public NewbigTreesClient(ModContainer container) {
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        NewbigTrees.LOGGER.info("HELLO FROM CLIENT SETUP");
        NewbigTrees.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
