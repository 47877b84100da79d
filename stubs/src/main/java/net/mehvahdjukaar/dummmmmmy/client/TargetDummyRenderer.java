// Target stand-in.
package net.mehvahdjukaar.dummmmmmy.client;

public class TargetDummyRenderer {}
