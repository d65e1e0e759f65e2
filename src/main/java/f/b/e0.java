/*
 * Binds the ConfigUrl model to a Realm table: each getter and setter of this subclass reads or
 * writes one column of the row held in proxyState, addressing it through the indexes kept in
 * ConfigUrlColumnInfo. The static block declares the eight-column ConfigUrl schema. copyOrUpdate
 * turns a plain ConfigUrl into one backed by a row, either by overwriting the row with the same id
 * or by inserting a new row, and records each result in the caller's cache. Setup in b() reads its
 * realm, row and column info from the context returned by f.b.a.j.get(), which copyOrUpdate fills
 * just before it constructs each proxy. Equality and hashing compare the realmName and tableName
 * strings and the row position, never the field values.
 */
package f.b;

import com.sollelio.classicmoviesfree.model.ConfigUrl;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of ConfigUrl whose accessors redirect to a stored row. Every accessor dereferences
 * proxyState and columnInfo, so b() must have filled them before any getter or setter is used.
 */
public class e0 extends ConfigUrl
        implements f.b.g0.m, f0 {

    /**
     * Maps each ConfigUrl field to its column position in the table. The eight index fields plus
     * maxColumnIndex are the whole state, and b(src, dst) copies all of it.
     */
    public static final class ConfigUrlColumnInfo extends f.b.g0.c_2 {
        public long idIndex;
        public long baseUrlIndex;
        public long endPointClassicIndex;
        public long endPointActionIndex;
        public long endPointRomanticIndex;
        public long endPointOtherIndex;
        public long endPointSearchIndex;
        public long updateCodeIndex;
        public long maxColumnIndex;

        public ConfigUrlColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight column indexes read below.
            super(8);
            // The native schema of the object type named ConfigUrl is read from schemaInfo.c.
            // Every index below is taken from it, each call passing the field name twice.
            OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo(
                    OsSchemaInfo.nativeGetObjectSchemaInfo(schemaInfo.c, "ConfigUrl"));
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.baseUrlIndex = this.a("baseUrl", "baseUrl", objectSchemaInfo);
            this.endPointClassicIndex = this.a("endPointClassic", "endPointClassic", objectSchemaInfo);
            this.endPointActionIndex = this.a("endPointAction", "endPointAction", objectSchemaInfo);
            this.endPointRomanticIndex = this.a("endPointRomantic", "endPointRomantic", objectSchemaInfo);
            this.endPointOtherIndex = this.a("endPointOther", "endPointOther", objectSchemaInfo);
            this.endPointSearchIndex = this.a("endPointSearch", "endPointSearch", objectSchemaInfo);
            this.updateCodeIndex = this.a("updateCode", "updateCode", objectSchemaInfo);
            // copyOrUpdate sizes each native object builder as this value plus one, so a highest
            // index of 7 gives a builder with 8 slots.
            this.maxColumnIndex = OsObjectSchemaInfo.nativeGetMaxColumnIndex(objectSchemaInfo.c);
        }

        @Override
        public final void b(f.b.g0.c_2 src, f.b.g0.c_2 dst) {
            ConfigUrlColumnInfo srcInfo = (ConfigUrlColumnInfo) src;
            ConfigUrlColumnInfo dstInfo = (ConfigUrlColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.baseUrlIndex = srcInfo.baseUrlIndex;
            dstInfo.endPointClassicIndex = srcInfo.endPointClassicIndex;
            dstInfo.endPointActionIndex = srcInfo.endPointActionIndex;
            dstInfo.endPointRomanticIndex = srcInfo.endPointRomanticIndex;
            dstInfo.endPointOtherIndex = srcInfo.endPointOtherIndex;
            dstInfo.endPointSearchIndex = srcInfo.endPointSearchIndex;
            dstInfo.updateCodeIndex = srcInfo.updateCodeIndex;
            dstInfo.maxColumnIndex = srcInfo.maxColumnIndex;
        }
    }

    /**
     * Row state shared by all accessors. Field c is the row that is read and written, e is touched
     * on every access, and b selects the second write path in setters, with f deciding whether
     * that path writes at all.
     */
    public o<ConfigUrl> proxyState;
    /**
     * Column positions used to address proxyState.c. Set by b() from the context's c field.
     */
    public ConfigUrlColumnInfo columnInfo;

    public e0() {
        this.proxyState.b = false;
    }

    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final f.b.a.c_2 context = (f.b.a.c_2) f.b.a.j.get();
        this.columnInfo = (ConfigUrlColumnInfo) context.c;
        this.proxyState = new o<ConfigUrl>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
    }

    @Override
    public o<?> a() {
        // copyOrUpdate reads the e field of this state to tell whether an object is already
        // attached to a realm.
        return proxyState;
    }

    @Override
    public int realmGet$id() {
        proxyState.e.a();
        // The column is read as a long and narrowed to int, which keeps only the low 32 bits. A
        // stored 4294967297 would therefore read back as 1.
        return (int) proxyState.c.w(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // With proxyState.b set the call does nothing at all. Otherwise it always throws after
        // proxyState.e.a(), because id is the primary key and is fixed once the row exists.
        if (proxyState.b) {
            return;
        }
        proxyState.e.a();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$baseUrl() {
        proxyState.e.a();
        return proxyState.c.y(columnInfo.baseUrlIndex);
    }

    @Override
    public void realmSet$baseUrl(String value) {
        // When proxyState.b is set, the value is written straight to the row's table at row
        // position f(), with a trailing true flag. This happens only if proxyState.f is true; with
        // f false the value is dropped without any write.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final f.b.g0.o row = proxyState.c;
            if (value == null) {
                row.j().l(columnInfo.baseUrlIndex, row.f(), true);
            } else {
                row.j().m(columnInfo.baseUrlIndex, row.f(), value, true);
            }
            return;
        }
        proxyState.e.a();
        // Normal path: null goes through the row's n call and a string through h, both addressing
        // the column by columnInfo.baseUrlIndex.
        if (value == null) {
            this.proxyState.c.n(columnInfo.baseUrlIndex);
        } else {
            this.proxyState.c.h(columnInfo.baseUrlIndex, value);
        }
    }

    @Override
    public String realmGet$endPointClassic() {
        proxyState.e.a();
        return proxyState.c.y(columnInfo.endPointClassicIndex);
    }

    @Override
    public void realmSet$endPointClassic(String value) {
        // Same two write paths and the same f gate as realmSet$baseUrl, applied to the
        // endPointClassic column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final f.b.g0.o row = proxyState.c;
            if (value == null) {
                row.j().l(columnInfo.endPointClassicIndex, row.f(), true);
            } else {
                row.j().m(columnInfo.endPointClassicIndex, row.f(), value, true);
            }
            return;
        }
        proxyState.e.a();
        // Null and non-null values take separate row calls, as in the other string setters.
        if (value == null) {
            this.proxyState.c.n(columnInfo.endPointClassicIndex);
        } else {
            this.proxyState.c.h(columnInfo.endPointClassicIndex, value);
        }
    }

    @Override
    public String realmGet$endPointAction() {
        proxyState.e.a();
        return proxyState.c.y(columnInfo.endPointActionIndex);
    }

    @Override
    public void realmSet$endPointAction(String value) {
        // Same structure as realmSet$baseUrl, applied to the endPointAction column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final f.b.g0.o row = proxyState.c;
            if (value == null) {
                row.j().l(columnInfo.endPointActionIndex, row.f(), true);
            } else {
                row.j().m(columnInfo.endPointActionIndex, row.f(), value, true);
            }
            return;
        }
        proxyState.e.a();
        if (value == null) {
            this.proxyState.c.n(columnInfo.endPointActionIndex);
        } else {
            this.proxyState.c.h(columnInfo.endPointActionIndex, value);
        }
    }

    @Override
    public String realmGet$endPointRomantic() {
        proxyState.e.a();
        return proxyState.c.y(columnInfo.endPointRomanticIndex);
    }

    @Override
    public void realmSet$endPointRomantic(String value) {
        // Same structure as realmSet$baseUrl, applied to the endPointRomantic column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final f.b.g0.o row = proxyState.c;
            if (value == null) {
                row.j().l(columnInfo.endPointRomanticIndex, row.f(), true);
            } else {
                row.j().m(columnInfo.endPointRomanticIndex, row.f(), value, true);
            }
            return;
        }
        proxyState.e.a();
        if (value == null) {
            this.proxyState.c.n(columnInfo.endPointRomanticIndex);
        } else {
            this.proxyState.c.h(columnInfo.endPointRomanticIndex, value);
        }
    }

    @Override
    public String realmGet$endPointOther() {
        proxyState.e.a();
        return proxyState.c.y(columnInfo.endPointOtherIndex);
    }

    @Override
    public void realmSet$endPointOther(String value) {
        // Same structure as realmSet$baseUrl, applied to the endPointOther column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final f.b.g0.o row = proxyState.c;
            if (value == null) {
                row.j().l(columnInfo.endPointOtherIndex, row.f(), true);
            } else {
                row.j().m(columnInfo.endPointOtherIndex, row.f(), value, true);
            }
            return;
        }
        proxyState.e.a();
        if (value == null) {
            this.proxyState.c.n(columnInfo.endPointOtherIndex);
        } else {
            this.proxyState.c.h(columnInfo.endPointOtherIndex, value);
        }
    }

    @Override
    public String realmGet$endPointSearch() {
        proxyState.e.a();
        return proxyState.c.y(columnInfo.endPointSearchIndex);
    }

    @Override
    public void realmSet$endPointSearch(String value) {
        // Same structure as realmSet$baseUrl, applied to the endPointSearch column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final f.b.g0.o row = proxyState.c;
            if (value == null) {
                row.j().l(columnInfo.endPointSearchIndex, row.f(), true);
            } else {
                row.j().m(columnInfo.endPointSearchIndex, row.f(), value, true);
            }
            return;
        }
        proxyState.e.a();
        if (value == null) {
            this.proxyState.c.n(columnInfo.endPointSearchIndex);
        } else {
            this.proxyState.c.h(columnInfo.endPointSearchIndex, value);
        }
    }

    @Override
    public int realmGet$updateCode() {
        proxyState.e.a();
        // Narrowed from long to int the same way as realmGet$id.
        return (int) proxyState.c.w(columnInfo.updateCodeIndex);
    }

    @Override
    public void realmSet$updateCode(int value) {
        // Integer variant of the string setters' second path. It needs no null branch because the
        // parameter is a primitive int.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final f.b.g0.o row = this.proxyState.c;
            final Table table = row.j();
            final long rowIndex = row.f();
            table.a();
            // Realm's nativeSetLong takes the table pointer, column, row, value and a final
            // isDefault flag. Here that flag is true, as with the string setters on this path.
            Table.nativeSetLong(table.c, columnInfo.updateCodeIndex, rowIndex, value, true);
            return;
        }
        proxyState.e.a();
        // Normal path writes the int through the row's C call at the updateCode column.
        this.proxyState.c.C(columnInfo.updateCodeIndex, value);
    }

    // Schema of the ConfigUrl table as this proxy expects it.
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // Exactly eight persisted properties and no computed ones. The slots follow the same field
        // order as ConfigUrlColumnInfo.
        final long[] propertyKeys = new long[8];
        final long[] computedPropertyKeys = new long[0];
        // id alone passes true for Realm's isPrimaryKey and isIndexed arguments. copyOrUpdate
        // depends on id identifying at most one row when it overwrites by id.
        propertyKeys[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.INTEGER, true), true, true);
        propertyKeys[1] = Property.nativeCreatePersistedProperty("baseUrl", Property.a(RealmFieldType.STRING, false), false, false);
        propertyKeys[2] = Property.nativeCreatePersistedProperty("endPointClassic", Property.a(RealmFieldType.STRING, false), false, false);
        propertyKeys[3] = Property.nativeCreatePersistedProperty("endPointAction", Property.a(RealmFieldType.STRING, false), false, false);
        propertyKeys[4] = Property.nativeCreatePersistedProperty("endPointRomantic", Property.a(RealmFieldType.STRING, false), false, false);
        propertyKeys[5] = Property.nativeCreatePersistedProperty("endPointOther", Property.a(RealmFieldType.STRING, false), false, false);
        propertyKeys[6] = Property.nativeCreatePersistedProperty("endPointSearch", Property.a(RealmFieldType.STRING, false), false, false);
        // updateCode is an integer like id, but it is neither primary key nor indexed.
        propertyKeys[7] = Property.nativeCreatePersistedProperty("updateCode", Property.a(RealmFieldType.INTEGER, true), false, false);
        final OsObjectSchemaInfo info = new OsObjectSchemaInfo("ConfigUrl", null);
        // Attaches the eight property handles to the native ConfigUrl schema, which the static
        // field then holds.
        OsObjectSchemaInfo.nativeAddProperties(info.c, propertyKeys, computedPropertyKeys);
        schemaInfo = info;
    }

    // Returns the managed counterpart of the given object; with update set, a row with the same id
    // is overwritten instead of a new row being inserted.
    public static ConfigUrl copyOrUpdate(p realm, ConfigUrlColumnInfo columnInfo, ConfigUrl object, boolean update,
            Map<w, f.b.g0.m> cache, Set<h_2> flags) {
        h_2 checkSameValuesFlag = h_2.CHECK_SAME_VALUES_BEFORE_SET;
        if (object instanceof f.b.g0.m) {
            f.b.g0.m proxy = (f.b.g0.m) object;
            // A proxy whose proxyState.e is null is handled like a plain object. An attached one
            // must have the same c field as realm, or an IllegalArgumentException is thrown. If
            // the d.c strings also match, the object is already in this realm and is returned
            // unchanged.
            if (proxy.a().e != null) {
                f.b.a otherRealm = proxy.a().e;
                if (otherRealm.c != realm.c) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.d.c.equals(realm.d.c)) {
                    return object;
                }
            }
        }
        f.b.a.c_2 objectContext = (f.b.a.c_2) f.b.a.j.get();
        // A source object already handled in this pass returns its earlier result, so one object
        // reached twice is copied only once.
        f.b.g0.m cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ConfigUrl) cachedProxy;
        }
        ConfigUrl realmObject;
        if (update) {
            Table table = realm.k.c(ConfigUrl.class);
            long idColumnIndex = columnInfo.idIndex;
            long idValue = object.realmGet$id();
            // Finds the first row whose id column equals the object's id; -1 means there is no
            // such row.
            long rowIndex = Table.nativeFindFirstInt(table.c, idColumnIndex, idValue);
            if (rowIndex != -1L) {
                try {
                    // Binds a new proxy to the found row by filling the shared context before
                    // construction. The finally block runs objectContext.a() even if the
                    // constructor throws.
                    UncheckedRow row = UncheckedRow.a(table.d, table, rowIndex);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    realmObject = new e0();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row with this id exists, so the call falls through to the insert path below.
                update = false;
                realmObject = null;
            }
        } else {
            realmObject = null;
        }
        // Overwrite path: all eight values, nulls included, are staged in a native builder and
        // applied to the row with that id. realmObject stays the proxy made above, so the caller
        // gets a proxy for the updated row.
        if (update) {
            Table table = realm.k.c(ConfigUrl.class);
            long maxColumnIndex = columnInfo.maxColumnIndex;
            long sharedRealmPtr = table.e.getNativePtr();
            long tablePtr = table.c;
            long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
            // When CHECK_SAME_VALUES_BEFORE_SET is in flags, Realm is asked to skip writing
            // columns whose stored value is already equal.
            boolean ignoreSameValues = flags.contains(checkSameValuesFlag);
            long idColumnIndex = columnInfo.idIndex;
            Integer idValue = object.realmGet$id();
            if (idValue == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, idColumnIndex, idValue.intValue());
            }
            long baseUrlColumnIndex = columnInfo.baseUrlIndex;
            String baseUrl = object.realmGet$baseUrl();
            if (baseUrl == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, baseUrlColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, baseUrlColumnIndex, baseUrl);
            }
            long endPointClassicColumnIndex = columnInfo.endPointClassicIndex;
            String endPointClassic = object.realmGet$endPointClassic();
            if (endPointClassic == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, endPointClassicColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, endPointClassicColumnIndex, endPointClassic);
            }
            long endPointActionColumnIndex = columnInfo.endPointActionIndex;
            String endPointAction = object.realmGet$endPointAction();
            if (endPointAction == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, endPointActionColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, endPointActionColumnIndex, endPointAction);
            }
            long endPointRomanticColumnIndex = columnInfo.endPointRomanticIndex;
            String endPointRomantic = object.realmGet$endPointRomantic();
            if (endPointRomantic == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, endPointRomanticColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, endPointRomanticColumnIndex, endPointRomantic);
            }
            long endPointOtherColumnIndex = columnInfo.endPointOtherIndex;
            String endPointOther = object.realmGet$endPointOther();
            if (endPointOther == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, endPointOtherColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, endPointOtherColumnIndex, endPointOther);
            }
            long endPointSearchColumnIndex = columnInfo.endPointSearchIndex;
            String endPointSearch = object.realmGet$endPointSearch();
            if (endPointSearch == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, endPointSearchColumnIndex);
            } else {
                OsObjectBuilder.nativeAddString(builderPtr, endPointSearchColumnIndex, endPointSearch);
            }
            long updateCodeColumnIndex = columnInfo.updateCodeIndex;
            Integer updateCode = object.realmGet$updateCode();
            if (updateCode == null) {
                OsObjectBuilder.nativeAddNull(builderPtr, updateCodeColumnIndex);
            } else {
                OsObjectBuilder.nativeAddInteger(builderPtr, updateCodeColumnIndex, updateCode.intValue());
            }
            try {
                // The true argument requests an update of the existing row matched by primary key.
                // The builder's native memory is released in finally whether or not the call
                // throws.
                OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr, true, ignoreSameValues);
            } finally {
                OsObjectBuilder.nativeDestroyBuilder(builderPtr);
            }
        } else {
            // Insert path, also reached by an update whose id was not found. The cache is checked
            // again before anything is written.
            f.b.g0.m cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (ConfigUrl) cachedCopy;
            } else {
                Table table = realm.k.c(ConfigUrl.class);
                long maxColumnIndex = columnInfo.maxColumnIndex;
                OsSharedRealm sharedRealm = table.e;
                long sharedRealmPtr = sharedRealm.getNativePtr();
                long tablePtr = table.c;
                // The builder is sized from maxColumnIndex so that every column index fits.
                long builderPtr = OsObjectBuilder.nativeCreateBuilder(maxColumnIndex + 1L);
                f.b.g0.g_2 nativeContext = sharedRealm.context;
                flags.contains(checkSameValuesFlag);
                long idColumnIndex = columnInfo.idIndex;
                Integer idValue = object.realmGet$id();
                if (idValue == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, idColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, idColumnIndex, idValue.intValue());
                }
                long baseUrlColumnIndex = columnInfo.baseUrlIndex;
                String baseUrl = object.realmGet$baseUrl();
                if (baseUrl == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, baseUrlColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, baseUrlColumnIndex, baseUrl);
                }
                long endPointClassicColumnIndex = columnInfo.endPointClassicIndex;
                String endPointClassic = object.realmGet$endPointClassic();
                if (endPointClassic == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, endPointClassicColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, endPointClassicColumnIndex, endPointClassic);
                }
                long endPointActionColumnIndex = columnInfo.endPointActionIndex;
                String endPointAction = object.realmGet$endPointAction();
                if (endPointAction == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, endPointActionColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, endPointActionColumnIndex, endPointAction);
                }
                long endPointRomanticColumnIndex = columnInfo.endPointRomanticIndex;
                String endPointRomantic = object.realmGet$endPointRomantic();
                if (endPointRomantic == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, endPointRomanticColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, endPointRomanticColumnIndex, endPointRomantic);
                }
                long endPointOtherColumnIndex = columnInfo.endPointOtherIndex;
                String endPointOther = object.realmGet$endPointOther();
                if (endPointOther == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, endPointOtherColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, endPointOtherColumnIndex, endPointOther);
                }
                long endPointSearchColumnIndex = columnInfo.endPointSearchIndex;
                String endPointSearch = object.realmGet$endPointSearch();
                if (endPointSearch == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, endPointSearchColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddString(builderPtr, endPointSearchColumnIndex, endPointSearch);
                }
                long updateCodeColumnIndex = columnInfo.updateCodeIndex;
                Integer updateCode = object.realmGet$updateCode();
                if (updateCode == null) {
                    OsObjectBuilder.nativeAddNull(builderPtr, updateCodeColumnIndex);
                } else {
                    OsObjectBuilder.nativeAddInteger(builderPtr, updateCodeColumnIndex, updateCode.intValue());
                }
                UncheckedRow row;
                try {
                    // Passing false, false creates a new row, with no update of an existing one
                    // and no same-value check. The returned native row pointer is wrapped in an
                    // UncheckedRow for the proxy.
                    long rowPtr = OsObjectBuilder.nativeCreateOrUpdate(sharedRealmPtr, tablePtr, builderPtr,
                            false, false);
                    row = new UncheckedRow(nativeContext, table, rowPtr);
                } finally {
                    OsObjectBuilder.nativeDestroyBuilder(builderPtr);
                }
                f.b.a.c_2 newObjectContext = (f.b.a.c_2) f.b.a.j.get();
                // The new proxy's column info is fetched from realm.k.a for ConfigUrl, not taken
                // from the columnInfo argument. The argument only supplied the indexes used for
                // the writes above.
                f.b.g0.c_2 tableColumnInfo = realm.k.a(ConfigUrl.class);
                List<String> excludeFields = Collections.emptyList();
                newObjectContext.a = realm;
                newObjectContext.b = row;
                newObjectContext.c = tableColumnInfo;
                newObjectContext.d = false;
                newObjectContext.e = excludeFields;
                realmObject = new e0();
                newObjectContext.a();
                ((Map) cache).put(object, realmObject);
            }
        }
        // The result is the proxy for the overwritten row, the newly inserted row, or a cached
        // earlier result.
        return realmObject;
    }

    public static ConfigUrlColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Reads the column positions afresh from the given schema on every call.
        return new ConfigUrlColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // An object that x.isValid rejects yields the fixed text without reading any column.
        if (!x.isValid(this)) {
            return "Invalid object";
        }
        // Builds, for example, ConfigUrl =
        // proxy[{id:3},{baseUrl:u},{endPointClassic:null},{endPointAction:null},{endPointRomantic:null},{endPointOther:null},{endPointSearch:null},{updateCode:0}].
        // Each non-null string getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("ConfigUrl = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseUrl:");
        stringBuilder.append(realmGet$baseUrl() != null ? realmGet$baseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPointClassic:");
        stringBuilder.append(realmGet$endPointClassic() != null ? realmGet$endPointClassic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPointAction:");
        stringBuilder.append(realmGet$endPointAction() != null ? realmGet$endPointAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPointRomantic:");
        stringBuilder.append(realmGet$endPointRomantic() != null ? realmGet$endPointRomantic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPointOther:");
        stringBuilder.append(realmGet$endPointOther() != null ? realmGet$endPointOther() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endPointSearch:");
        stringBuilder.append(realmGet$endPointSearch() != null ? realmGet$endPointSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateCode:");
        stringBuilder.append(realmGet$updateCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends on the row's place, not its contents. Changing a field keeps the hash,
        // while the same values in another row give a different one.
        final String realmName = this.proxyState.e.d.c;
        final String tableName = this.proxyState.c.j().h();
        final long rowIndex = this.proxyState.c.f();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row position into 32 bits by xoring its halves. For row 5 with both
        // strings null: 17*31 = 527, 527*31 = 16337, and 16337 + 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the same three inputs as hashCode, so proxies that are equal always hash alike.
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so a plain ConfigUrl or a subclass of e0 is never equal
        // to this proxy, even with the same values.
        if (e0.class != o.getClass()) return false;
        final e0 other = (e0) o;

        final String realmName = this.proxyState.e.d.c;
        final String otherRealmName = other.proxyState.e.d.c;
        if (realmName == null ? otherRealmName != null : !realmName.equals(otherRealmName)) return false;

        final String tableName = this.proxyState.c.j().h();
        final String otherTableName = other.proxyState.c.j().h();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Realm and table having matched, the two proxies are equal only when they point at the
        // same row position.
        return this.proxyState.c.f() == other.proxyState.c.f();
    }
}
