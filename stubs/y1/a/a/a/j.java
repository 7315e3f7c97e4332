// Stand-in for libphonenumber's Phonenumber.PhoneNumber under the name the code uses (the picker's
// parsed number): a_5 = country code, b = national number, copied from the real parsed number.
package y1.a.a.a;

import com.google.i18n.phonenumbers.Phonenumber;

public class j {
    public int a_5;
    public long b;

    public j(Phonenumber.PhoneNumber number) {
        this.a_5 = number.getCountryCode();
        this.b = number.getNationalNumber();
    }
}
