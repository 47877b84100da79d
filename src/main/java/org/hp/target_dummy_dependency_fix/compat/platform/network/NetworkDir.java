/*
 * Gives the side a message travels to; ChannelHandler maps it onto Forge's NetworkDirection.
 */
package org.hp.target_dummy_dependency_fix.compat.platform.network;

public enum NetworkDir {
    PLAY_TO_SERVER,
    PLAY_TO_CLIENT
}
