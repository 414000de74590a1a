package com.mob.tools.proguard;

/** Stand-in for MobTools' obfuscation marker (MobTech's SDK is not served). */
public interface PrivateMemberKeeper {
}
