/*
 * Exercises the factory end to end on a small user and department set: creation and conversion,
 * filtering, first-match and all-match key joins, multiple key pairs, source predicates and
 * property copying. Most tests mutate the users in place and then read their names back.
 */
package data.composition.factory;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * 数据组装工厂测试
 *
 */
public class DataCompositionFactoryTest {

    public static class User {
        public Integer id;
        public Integer deptId;
        public Integer orgId;
        public String name;

        public User(Integer id, Integer deptId, Integer orgId) {
            this.id = id;
            this.deptId = deptId;
            this.orgId = orgId;
        }
    }

    public static class Dept {
        public Integer deptId;
        public Integer orgId;
        public String name;

        public Dept(Integer deptId, Integer orgId, String name) {
            this.deptId = deptId;
            this.orgId = orgId;
            this.name = name;
        }
    }

    /**
     * JUnit 4 makes a new test instance per method, so each test starts from fresh users with null
     * names even though other tests set them.
     */
    private final List<User> users = Arrays.asList(new User(1, 10, 1), new User(2, 20, 1), new User(3, 30, 2));

    /**
     * Department ids 10 and 20 each appear twice, so first-match and group results differ: 10
     * groups A and D, and 20 groups B and C.
     */
    private final List<Dept> depts = Arrays.asList(new Dept(10, 1, "A"), new Dept(20, 2, "B"), new Dept(20, 1, "C"),
            new Dept(10, 1, "D"));

    private List<String> names(Collection<User> result) {
        return result.stream().map(u -> u.name).collect(Collectors.toList());
    }

    @Test
    public void ofStartsOverItemsAndConvertsThem() {
        assertSame(users, DataCompositionFactory.of(users).composition());
        List<Dept> copied = new ArrayList<>(DataCompositionFactory.of(users, Dept.class).composition());
        // The third user converts by same-named properties into a Dept with deptId 30 and orgId 2.
        assertEquals(Integer.valueOf(30), copied.get(2).deptId);
        assertEquals(Integer.valueOf(2), copied.get(2).orgId);
        assertEquals("u3", DataCompositionFactory.of(users, String.class, u -> "u" + u.id).composition().toArray()[2]);
        assertTrue(DataCompositionFactory.of(null).composition().isEmpty());
        assertTrue(DataCompositionFactory.of(null, Dept.class).composition().isEmpty());
        assertTrue(DataCompositionFactory.of(null, Dept.class, u -> null).composition().isEmpty());
    }

    @Test
    public void filterAndAsConvertTheRest() {
        List<Dept> result = DataCompositionFactory.of(users).filter(u -> u.orgId == 1).as(Dept.class)
                .filter(d -> d.deptId > 10).compositionAs(Dept.class);
        // Users 1 and 2 pass the orgId 1 filter and convert to deptIds 10 and 20, and only 20
        // passes the second filter.
        assertEquals(1, result.size());
        assertEquals(Integer.valueOf(20), result.get(0).deptId);
        List<String> ids = DataCompositionFactory.of(users).as(Integer.class, u -> u.id)
                .compositionAs(String.class, i -> "#" + i);
        assertEquals(Arrays.asList("#1", "#2", "#3"), ids);
    }

    @Test
    public void keyConvertsWithFirstMatchAndGoesOn() {
        Collection<User> result = DataCompositionFactory.of(users).source(depts)
                .key(u -> u.deptId, d -> d.deptId).convert((u, d) -> u.name = d.name)
                .filter(u -> u.id < 3).composition();
        // User 1 with deptId 10 takes A ahead of D and user 2 takes B ahead of C, while user 3
        // with 30 matches nothing and the filter drops it.
        assertEquals(Arrays.asList("A", "B"), names(result));
        assertNull(users.get(2).name);
    }

    @Test
    public void mapAddsKeyPairs() {
        DataCompositionFactory.of(users).source(depts)
                .key(u -> u.deptId, d -> d.deptId).map(u -> u.orgId, d -> d.orgId).convert((u, d) -> u.name = d.name);
        // With deptId and orgId both keyed, user 2 (20,1) skips B (20,2) and takes C, and user 1
        // still gets A.
        assertEquals(Arrays.asList("A", "C", null), names(users));
    }

    @Test
    public void autoMapCopiesNonNullProperties() {
        users.get(0).name = "kept";
        DataCompositionFactory.of(users).source(Arrays.asList(new Dept(10, 9, null), new Dept(20, 8, "B")))
                .key(u -> u.deptId, d -> d.deptId).autoMap();
        // User 1 keeps its name because the matched name is null, yet takes orgId 9, while user 3
        // matches nothing and keeps orgId 2.
        assertEquals(Arrays.asList("kept", "B", null), names(users));
        assertEquals(Arrays.asList(9, 8, 2), users.stream().map(u -> u.orgId).collect(Collectors.toList()));
    }

    @Test
    public void sourcePredicateLimitsMatches() {
        DataCompositionFactory.of(users).source(depts, d -> !d.name.equals("A"))
                .key(u -> u.deptId, d -> d.deptId).convert((u, d) -> u.name = d.name);
        // Dropping A leaves D as the first deptId 10 match.
        assertEquals(Arrays.asList("D", "B", null), names(users));
    }

    @Test
    public void groupKeyHandsAllMatchesInSourceOrder() {
        List<String> seen = new ArrayList<>();
        DataCompositionFactory.of(users).source(depts).groupKey(u -> u.deptId, d -> d.deptId)
                .convert((u, ds) -> seen.add(u.id + ":" + ds.stream().map(d -> d.name).collect(Collectors.joining())));
        // User 3 has no match, so the callback runs only twice.
        assertEquals(Arrays.asList("1:AD", "2:BC"), seen);
    }

    @Test
    public void multipleKeysPairFieldsByPosition() {
        DataCompositionFactory.of(users).source(depts).multipleKey()
                .dataField(u -> u.orgId, u -> u.deptId).sourceField(d -> d.orgId, d -> d.deptId).paired()
                .convert((u, d) -> u.name = d.name);
        // Pairing by position makes the key (orgId, deptId), giving the same result as key plus
        // map.
        assertEquals(Arrays.asList("A", "C", null), names(users));
        List<Integer> sizes = new ArrayList<>();
        DataCompositionFactory.of(users).source(depts).multipleGroupKey()
                .dataField(u -> u.orgId, u -> u.deptId).sourceField(d -> d.orgId, d -> d.deptId).paired()
                .convert((u, ds) -> sizes.add(ds.size()));
        // User 1 (1,10) matches A and D, and user 2 (1,20) matches only C.
        assertEquals(Arrays.asList(2, 1), sizes);
    }

    @Test
    public void mappersArePipelinesOverTheData() {
        // The mapper is itself a pipeline over all users, and filtering keeps users 1 and 2.
        assertEquals(2, DataCompositionFactory.of(users).source(depts).key(u -> u.deptId, d -> d.deptId)
                .filter(u -> u.orgId == 1).composition().size());
        assertSame(users, DataCompositionFactory.of(users).source(depts).groupKey(u -> u.deptId, d -> d.deptId)
                .composition());
    }

}
