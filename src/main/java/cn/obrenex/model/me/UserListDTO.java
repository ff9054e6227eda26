/*
 * Keeps only the total count of a paged user list; no other field of the reply is mapped.
 */
package cn.obrenex.model.me;

/**
 * 用户列表 (分页), 只读取总数
 */
public class UserListDTO {

    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
