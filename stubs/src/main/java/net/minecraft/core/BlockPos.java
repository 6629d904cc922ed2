// Stand-in for Minecraft's BlockPos: a block position, and its mutable form.
package net.minecraft.core;

public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos above(int n) {
        return offset(0, n, 0);
    }

    /**
     * Always returns a new copy, whereas Minecraft's BlockPos returns itself and only
     * MutableBlockPos copies. Equality is unaffected.
     */
    public BlockPos immutable() {
        return new BlockPos(x, y, z);
    }

    public long asLong() {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
    }

    public static BlockPos of(long packed) {
        return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos setWithOffset(BlockPos pos, int dx, int dy, int dz) {
            x = pos.x + dx;
            y = pos.y + dy;
            z = pos.z + dz;
            return this;
        }
    }
}
