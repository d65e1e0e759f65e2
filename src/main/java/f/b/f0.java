package f.b;

/**
 * The accessors of ConfigUrl's fields, as Realm's annotation processor generates them for the
 * model: ConfigUrl implements them on its fields, e0 on the stored row.
 */
public interface f0 {
    int realmGet$id();

    void realmSet$id(int value);

    String realmGet$baseUrl();

    void realmSet$baseUrl(String value);

    String realmGet$endPointClassic();

    void realmSet$endPointClassic(String value);

    String realmGet$endPointAction();

    void realmSet$endPointAction(String value);

    String realmGet$endPointRomantic();

    void realmSet$endPointRomantic(String value);

    String realmGet$endPointOther();

    void realmSet$endPointOther(String value);

    String realmGet$endPointSearch();

    void realmSet$endPointSearch(String value);

    int realmGet$updateCode();

    void realmSet$updateCode(int value);
}
