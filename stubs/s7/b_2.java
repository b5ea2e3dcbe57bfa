// Stand-in for the connector listener type (Firebase, not served) that app/analytics/forward/* is given and calls.
package s7;

public interface b_2 extends n7.a_2.a_3 {
}
