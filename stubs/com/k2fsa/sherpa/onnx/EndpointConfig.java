// Stand-in for sherpa-onnx (com.k2fsa.sherpa.onnx), which is not served on Maven Central and whose
// work no served package does. Only the members the app calls; it lets the code run and recognises
// nothing (every result is empty, no endpoint is ever reached, punctuation returns its input).
package com.k2fsa.sherpa.onnx;

public final class EndpointConfig {
    public final EndpointRule rule1;
    public final EndpointRule rule2;
    public final EndpointRule rule3;

    public EndpointConfig(EndpointRule rule1, EndpointRule rule2, EndpointRule rule3) {
        this.rule1 = rule1;
        this.rule2 = rule2;
        this.rule3 = rule3;
    }
}
