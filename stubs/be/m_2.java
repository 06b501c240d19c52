// Stand-in for the Moloco SDK (ad service, not rebuilt): m_2; its calls do nothing and return Unit.
package be;

public class m_2 {
}
