/*
 * Runs a one-key join that copies department names onto users and prints each user.
 */
package data.composition.factory;

import data.composition.factory.DataCompositionFactoryTest.Dept;
import data.composition.factory.DataCompositionFactoryTest.User;

import java.util.Arrays;
import java.util.List;

/**
 * 示例：按部门编号为用户填入部门名称
 *
 */
public class Example {

    public static void main(String[] args) {
        List<User> users = Arrays.asList(new User(1, 10, 1), new User(2, 20, 1), new User(3, 30, 1));
        List<Dept> depts = Arrays.asList(new Dept(10, 1, "Sales"), new Dept(20, 1, "Research"));
        // User 3 has deptId 30 with no department, so its name stays null and prints as null.
        DataCompositionFactory.of(users).source(depts)
                .key(u -> u.deptId, d -> d.deptId).convert((u, d) -> u.name = d.name)
                .composition().forEach(u -> System.out.println("user " + u.id + " -> dept " + u.deptId + " " + u.name));
    }

}
