// Stand-in for the consent library's form description, not the real library.
package lib.ads.app.consent;

public class Form {
}
