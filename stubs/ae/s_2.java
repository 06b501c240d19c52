// Stand-in for the Moloco SDK (ad service, not rebuilt): s_2; its calls do nothing and return Unit.
package ae;

public class s_2 {
}
