// Stand-in for ExoPlayer 2.9.6's DefaultLoadErrorHandlingPolicy (shortened b.i.a.a.q0.p): a failed load is not
// retried.
package b.i.a.a.q0;

public class p {
}
