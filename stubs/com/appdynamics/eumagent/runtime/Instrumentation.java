// Stand-in for the AppDynamics agent's entry point: there is no collector to reach, so starting it does nothing.
package com.appdynamics.eumagent.runtime;

public final class Instrumentation {
    private Instrumentation() {}

    public static void start(AgentConfiguration configuration) {}
}
